/*
 * Routes list-item and banner-page clicks by the kind fixed at construction. The target is cast to
 * the screen or fragment that kind expects, so a mismatched pair throws ClassCastException on the
 * first click. One instance can serve as an adapter item listener or as a banner page listener,
 * and a kind that a switch does not name does nothing.
 */
package app.action;

import android.content.Intent;
import android.view.View;

import action.FreeLessonClickListener;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.exoplayer2.MediaItem;
import com.obvario.nnzwyh.activity.FreeLessonActivity;
import com.obvario.nnzwyh.activity.HotTrainActivity;
import com.obvario.nnzwyh.activity.OpenCourseActivity;
import com.obvario.nnzwyh.activity.VideoPlayerActivity;
import com.obvario.nnzwyh.entity.HomeDataResponse;
import com.obvario.nnzwyh.fragment.CourseTab2Fragment;
import com.obvario.nnzwyh.fragment.HomeFragment;
import com.zhpan.bannerview.BannerViewPager;

/**
 * The app's item and page click listeners, one class told apart by kind: 0 a free-lesson row (as
 * its button), 1 a hot-train course (plays it in the screen's player), 2 an open-course video
 * (full-screen player), 3 a course in the course tab's list, 5 a home course card, 17 a home banner page.
 */
public final class ItemOrPageClickListener implements BaseQuickAdapter.OnItemClickListener, BannerViewPager.OnPageClickListener {
    private final int kind;
    private final Object target;

    public ItemOrPageClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 0:
                // A new button listener is created for each click, so tapping the row opens the
                // same landing page as tapping its button.
                new FreeLessonClickListener((FreeLessonActivity) target, 0).onItemClick(adapter, view, position);
                break;
            case 1: {
                HotTrainActivity activity = (HotTrainActivity) target;
                // The adapter must hold CourseList items for this kind.
                HomeDataResponse.CourseList course = (HomeDataResponse.CourseList) adapter.getItem(position);
                // Records which course is now playing before the title and player switch to it.
                activity.savedPosition = position;
                activity.getBinding().tvTitle.setText(course.getTitle());
                // setMediaItem replaces whatever was playing. With playWhenReady set, prepare
                // loads the new video and starts it once it is ready.
                activity.player.setMediaItem(MediaItem.fromUri(course.getVideoUrl()));
                activity.player.setPlayWhenReady(true);
                activity.player.prepare();
                break;
            }
            case 2: {
                OpenCourseActivity activity = (OpenCourseActivity) target;
                HomeDataResponse.CourseList course = (HomeDataResponse.CourseList) adapter.getItem(position);
                // Only the video URL goes to the full-screen player, as EXTRA_VIDEO_URL.
                activity.startActivity(new Intent(activity, VideoPlayerActivity.class).putExtra("EXTRA_VIDEO_URL", course.getVideoUrl()));
                break;
            }
            case 3:
                CourseTab2Fragment.handleItemClick((CourseTab2Fragment) target, adapter, view, position);
                break;
            case 5:
                HomeFragment.courseItemClick((HomeFragment) target, adapter, view, position);
                break;
        }
    }

    @Override
    public void onPageClick(View clickedView, int position) {
        // Only kind 17 reacts to page clicks, so an instance built with an item kind ignores
        // banner taps.
        switch (kind) {
            case 17:
                HomeFragment.applyClick((HomeFragment) target, clickedView, position);
                break;
        }
    }
}

/*
 * Plays a looping intro video whose URL and title arrive as intent extras. initView creates an
 * ExoPlayer, registers this activity as its listener, binds it to the PlayerView and starts
 * preparation. The lifecycle methods share that one player field: they pause and resume playback,
 * forward start and stop to the PlayerView and release the player on destroy. State callbacks come
 * back here, and the loading view is hidden once the player is ready.
 */
package com.obvario.nnzwyh.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.databinding.ActivityRookieFirstLessonBinding;
import com.obvario.nnzwyh.widget.LoadingView;
import com.obvario.nnzwyh.widget.TitleBar;

import app.action.RookieLessonCourseClickListener;
import app.landing.ViewExtensions;
import app.ids.LayoutIds;
import app.ids.ViewIds;

import extras.ActivityExtrasKt;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 新人第一节课视频页面
 */
public final class RookieFirstLessonActivity extends BaseActivity<ActivityRookieFirstLessonBinding> implements Player.Listener {

    /**
     * The player is created in initView and set back to null in onDestroy after release, which is
     * why the other methods test it before use. The two Lazy extras below are read only at their
     * first getValue call in initView, and their keys EXTRA_URL and EXTRA_TITLE must match what
     * the launching code puts into the intent.
     */
    public ExoPlayer player;

    // 视频地址
    public final Lazy<String> urlExtra = ActivityExtrasKt.lazyExtra(this, "EXTRA_URL");
    // 视频标题
    public final Lazy<String> titleExtra = ActivityExtrasKt.lazyExtra(this, "EXTRA_TITLE");

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(LayoutIds.activity_rookie_first_lesson, null, false);
        int id;
        // A missing view leaves the labelled block with id set to it. slVideo and the title bar
        // are required but not kept in the binding.
        missingId:
        {
            id = ViewIds.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(view, id);
            if (loadingView == null) {
                break missingId;
            }
            id = ViewIds.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(view, id);
            if (playerView == null) {
                break missingId;
            }
            id = ViewIds.slButton;
            ShadowLayout slButton = ViewBindings.findChildViewById(view, id);
            if (slButton == null) {
                break missingId;
            }
            id = ViewIds.slVideo;
            ShadowLayout slVideo = ViewBindings.findChildViewById(view, id);
            if (slVideo == null) {
                break missingId;
            }
            id = ViewIds.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }
            id = ViewIds.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new ActivityRookieFirstLessonBinding((ConstraintLayout) view, loadingView, playerView,
                    slButton, tvTitle);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        getBinding().tvTitle.setText(titleExtra.getValue());

        // 初始化视频播放器
        player = new ExoPlayer.Builder(this).build();
        // Because the activity is registered as listener, its onPlaybackStateChanged receives the
        // state changes that hide the loading view.
        player.addListener(this);
        getBinding().playerView.setPlayer(player);
        // With play-when-ready on, playback starts by itself once prepare() brings the player to
        // the ready state. Repeat mode ALL restarts the clip at its end.
        MediaItem video = MediaItem.fromUri(urlExtra.getValue());
        if (player != null) {
            player.setMediaItem(video);
        }
        if (player != null) {
            player.setPlayWhenReady(true);
        }
        if (player != null) {
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
        }
        if (player != null) {
            player.prepare();
        }
        // This view is looked up on the activity rather than through the binding and hidden
        // without a null check, so the hierarchy must contain fl_fullscreen or this line throws.
        View fl_fullscreen = findViewById(ViewIds.fl_fullscreen);
        fl_fullscreen.setVisibility(View.GONE);
    }

    @Override
    public final void initListeners() {
        ViewExtensions.setDebouncedClick(getBinding().slButton, new RookieLessonCourseClickListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 获取Window窗口，并设置FLAG_KEEP_SCREEN_ON添加到Window的Flag中去
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // This pairs with onPause setting play-when-ready to false, so the video plays only while
        // the activity is resumed.
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // 清除FLAG_KEEP_SCREEN_ON标志
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }


    @Override
    public final void onStart() {
        super.onStart();
        // onStart and onStop tell the PlayerView of start and stop, separately from the play/pause
        // state set in onResume and onPause.
        getBinding().playerView.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        getBinding().playerView.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After release the field is nulled, so the null checks elsewhere skip any later use.
        if (player != null) {
            player.release();
        }
        player = null;
    }

    /**
     * Of the Player.Listener callbacks only onPlaybackStateChanged acts.
     */
    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // The loading view is hidden only in STATE_READY. It is never shown again for any
        // later state.
        if (playbackState == Player.STATE_READY) {
            getBinding().loadingView.setVisibility(View.GONE);
        }
    }
}

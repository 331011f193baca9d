/*
 * Shows a vertical list of free lessons under a horizontal marquee strip that scrolls by itself
 * while the screen is in the foreground. createBinding inflates the layout and checks that the
 * required child views exist before building the binding. initView then gives each RecyclerView
 * its layout manager, adapter and listeners, and starts the marquee in the activity's lifecycle
 * scope. onPause stops the marquee by clearing its scrolling flag and cancelling its job; onResume
 * starts it again. Both adapters are built lazily, on the first getValue() call.
 */
package com.obvario.nnzwyh.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.action.ItemOrPageClickListener;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import action.FreeLessonClickListener;
import app.action.ObjectFactory;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.landing.ViewExtensions;

import com.obvario.nnzwyh.adapter.FreeLessonAdapter;
import com.obvario.nnzwyh.adapter.FreeLessonMarqueeAdapter;
import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.databinding.ActivityFreeLessonBinding;
import com.obvario.nnzwyh.utils.CycleLayoutManager;
import com.obvario.nnzwyh.widget.AutoScrollRecyclerView;
import com.obvario.nnzwyh.widget.TitleBar;

import kotlinx.coroutines.Job;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 免费课程列表页面, 包含跑马灯效果和常规列表
 */
public final class FreeLessonActivity extends BaseActivity<ActivityFreeLessonBinding> {

    public static final int defaultIndex = 0;
    /**
     * Both adapters are reached through getValue(), so these factories must
     * produce a FreeLessonAdapter and a FreeLessonMarqueeAdapter respectively.
     */
    public final Lazy<FreeLessonMarqueeAdapter> marqueeAdapter = (Lazy) LazyKt.lazy(ObjectFactory.marqueeAdapterFactory);
    public final Lazy<FreeLessonAdapter> adapter = (Lazy) LazyKt.lazy(ObjectFactory.freeLessonAdapterFactory);

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so the returned view is the layout root itself and becomes
        // the binding's root.
        View view = getLayoutInflater().inflate(LayoutIds.activity_free_lesson, null, false);
        // 逐个检查必需的子视图, 缺失时报告最后查找的 id
        int id = ViewIds.ivImg;
        // ivImg, titleBar and tvTitle are only checked for presence; the binding keeps just the
        // root, rvList and rvMarquee.
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.rvList;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rvList != null) {
                id = ViewIds.rvMarquee;
                AutoScrollRecyclerView rvMarquee = (AutoScrollRecyclerView) ViewBindings.findChildViewById(view, id);
                if (rvMarquee != null) {
                    id = ViewIds.titleBar;
                    if ((TitleBar) ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds.tvTitle;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                            // The cast assumes the layout's root element is a ConstraintLayout.
                            return new ActivityFreeLessonBinding((ConstraintLayout) view, rvList, rvMarquee);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(@Nullable Bundle bundle) {
        ActivityFreeLessonBinding binding = getBinding();
        LinearLayoutManager freeLessonLayoutManager = new LinearLayoutManager(this);
        binding.rvList.setLayoutManager(freeLessonLayoutManager);

        getBinding().rvList.setAdapter(adapter.getValue());

        // Clicks on a whole row and clicks on a row's slButton child go to separate listeners, and
        // both are handed this activity.
        adapter.getValue().setOnItemClickListener(new ItemOrPageClickListener(0, this));

        adapter.getValue().addOnItemChildClickListener(ViewIds.slButton, new FreeLessonClickListener(this, 0));

        AutoScrollRecyclerView rvMarquee = getBinding().rvMarquee;
        ViewExtensions.disableFocus(rvMarquee);

        CycleLayoutManager cycleLayoutManager = new CycleLayoutManager();
        // 设置为横向排列
        cycleLayoutManager.assertNotInLayoutOrScroll(null);
        // The layout manager's axis is switched to horizontal, and a new OrientationHelper is
        // built only when the axis differs or no helper exists yet.
        if (cycleLayoutManager.orientation != RecyclerView.HORIZONTAL || cycleLayoutManager.orientationHelper == null) {
            OrientationHelper helper = cycleLayoutManager.orientationHelper =
                    OrientationHelper.createOrientationHelper(cycleLayoutManager, RecyclerView.HORIZONTAL);
            // The anchor info shares the same helper, so anchor positions are measured along the
            // new horizontal axis.
            cycleLayoutManager.anchorInfo.orientationHelper = helper;
            cycleLayoutManager.orientation = RecyclerView.HORIZONTAL;
            cycleLayoutManager.requestLayout();
        }
        getBinding().rvMarquee.setLayoutManager(cycleLayoutManager);
        getBinding().rvMarquee.setAdapter(marqueeAdapter.getValue());
        // The lifecycle scope cancels its coroutines when the activity is destroyed, which bounds
        // the lifetime of the scroll job.
        getBinding().rvMarquee.startAutoScroll(LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public final void onPause() {
        // 停止自动滚动
        AutoScrollRecyclerView rvMarquee = getBinding().rvMarquee;
        // The flag is cleared before the job is cancelled. The reference is then nulled so that a
        // later start does not see a stale job.
        rvMarquee.autoScrolling = false;
        Job scrollJob = rvMarquee.scrollJob;
        if (scrollJob != null) {
            scrollJob.cancel(null);
        }
        rvMarquee.scrollJob = null;
        super.onPause();
    }

    @Override
    public final void onResume() {
        getBinding().rvMarquee.startAutoScroll(LifecycleOwnerKt.getLifecycleScope(this));
        super.onResume();
    }

}

/*
 * Shows an open-course page with two lists. rvList gets a vertical LinearLayoutManager.
 * rvVideoList gets a two-column grid backed by a lazily created OpenCourseVideoAdapter, whose item
 * clicks go to an ItemOrPageClickListener. The class extends ApplyActivity and calls its initView
 * first, so the parent's setup runs before these lists are configured.
 */
package com.obvario.nnzwyh.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import app.action.ItemOrPageClickListener;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.adapter.OpenCourseVideoAdapter;
import com.obvario.nnzwyh.databinding.ActivityOpenCourseBinding;
import com.obvario.nnzwyh.viewmodel.ApplyViewModel;
import com.obvario.nnzwyh.widget.TitleBar;

import app.action.ObjectFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class OpenCourseActivity extends ApplyActivity<ActivityOpenCourseBinding, ApplyViewModel> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Created by openCourseFactory on the first getValue() call and reused after that, so the
     * adapter set on rvVideoList and the one given the click listener are the same object.
     */
    public final Lazy<OpenCourseVideoAdapter> videoAdapter = (Lazy) LazyKt.lazy(ObjectFactory.openCourseFactory);

    /**
     * titleBar and tvTitle are only checked for presence. The binding keeps the root and the two
     * RecyclerViews.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_open_course, null, false);
        int i = ViewIds.rvList;
        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
        if (rvList != null) {
            i = ViewIds.rvVideoList;
            RecyclerView rvVideoList = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
            if (rvVideoList != null) {
                i = ViewIds.titleBar;
                if (((TitleBar) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = ViewIds.tvTitle;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                        return new ActivityOpenCourseBinding((ConstraintLayout) inflate, rvList, rvVideoList);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Only a layout manager is set on rvList here; no adapter is attached to it in this
        // method.
        RecyclerView recyclerView = getBinding().rvList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView videoList = getBinding().rvVideoList;
        // A span count of 2 lays the videos out two per row. For example, five videos fill three
        // rows, with the last row half empty.
        videoList.setLayoutManager(new GridLayoutManager(this, 2));
        getBinding().rvVideoList.setAdapter(this.videoAdapter.getValue());
        this.videoAdapter.getValue().setOnItemClickListener(new ItemOrPageClickListener(2, this));
    }
}

/*
 * Inflates the teaching layout, checks that nine required child views exist, and wraps the root
 * and its RecyclerView in an ActivityTeachingBinding. initView then runs the parent setup and
 * gives the binding's teachingList a LinearLayoutManager.
 */
package com.obvario.nnzwyh.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.databinding.ActivityTeachingBinding;
import com.obvario.nnzwyh.viewmodel.ApplyViewModel;
import com.obvario.nnzwyh.widget.TitleBar;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class TeachingActivity extends ApplyActivity<ActivityTeachingBinding, ApplyViewModel> {

    /**
     * The lookups run in a fixed order, and the first one that returns null breaks out of the
     * labeled block to the throw below, so no later view is checked. Example: if ivImg and
     * ivStepBg are found but rvList is not, the message names rvList.
     */
    @Override
    public ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_teaching, null, false);
        int id;
        // 逐个校验布局中的必需控件，缺失时抛出异常
        missingId:
        {
            // id is set before each lookup, so after a break it still holds the id of the view
            // that was missing.
            id = ViewIds.ivImg;
            AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }
            id = ViewIds.ivStepBg;
            AppCompatImageView ivStepBg = ViewBindings.findChildViewById(rootView, id);
            if (ivStepBg == null) {
                break missingId;
            }
            id = ViewIds.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = ViewIds.stepBg;
            View stepBg = ViewBindings.findChildViewById(rootView, id);
            if (stepBg == null) {
                break missingId;
            }
            id = ViewIds.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = ViewIds.tvStep1;
            AppCompatTextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }
            id = ViewIds.tvStep2;
            AppCompatTextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }
            id = ViewIds.tvStep3;
            AppCompatTextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep3 == null) {
                break missingId;
            }
            id = ViewIds.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Only the root and rvList go into the binding. The other seven views are checked but
            // not kept. The cast needs the layout root to be a ConstraintLayout.
            return new ActivityTeachingBinding((ConstraintLayout) rootView, rvList);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A LinearLayoutManager built from only a context lays the items out vertically.
        getBinding().teachingList.setLayoutManager(layoutManager);
    }
}

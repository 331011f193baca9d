/*
 * Builds the question screen. createBinding inflates the layout and requires the shadow button,
 * title bar and button label. initListeners hands taps on the shadow button to
 * QuestionCourseClickListener, and initView fills the label from the apply info held statically in
 * ApplyInfoHolder.
 */
package com.obvario.nnzwyh.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.databinding.ActivityQuestionBinding;
import com.obvario.nnzwyh.entity.HomeDataResponse;
import com.obvario.nnzwyh.entity.LandingPageBean;
import com.obvario.nnzwyh.widget.TitleBar;

import app.account.ApplyInfoHolder;
import app.action.QuestionCourseClickListener;
import app.landing.ViewExtensions;
import app.ids.LayoutIds;
import app.ids.ViewIds;

/**
 * 问题页面
 */
public final class QuestionActivity extends BaseActivity<ActivityQuestionBinding> {

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(LayoutIds.activity_question, null, false);
        int id;
        // A missing view breaks out of the labelled block with id set to it, and the code after
        // the block reports that view's resource name.
        missingId:
        {
            id = ViewIds.slButton;
            ShadowLayout slButton = ViewBindings.findChildViewById(view, id);
            if (slButton == null) {
                break missingId;
            }
            id = ViewIds.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }
            id = ViewIds.tvButton;
            AppCompatTextView tvButton = ViewBindings.findChildViewById(view, id);
            if (tvButton == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast throws. The title bar is only
            // checked for presence.
            return new ActivityQuestionBinding((ConstraintLayout) view, slButton, tvButton);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListeners() {
        // The click is set on the ShadowLayout, not on tvButton, so the whole shaded area is the
        // tap target.
        ViewExtensions.setDebouncedClick(getBinding().slButton, new QuestionCourseClickListener(this));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // 按钮文案，没有时为空
        HomeDataResponse.ApplyInfo applyInfo = ApplyInfoHolder.applyInfo;
        // A null at any step of the chain, from applyInfo to landing page info to btnDesc,
        // short-circuits the rest of the chain.
        LandingPageBean landingPageInfo = applyInfo != null ? applyInfo.getLandingPageInfo() : null;
        String btnDesc = landingPageInfo != null ? landingPageInfo.getBtnDesc() : null;
        getBinding().tvButton.setText(btnDesc != null ? btnDesc : "");
    }
}

/*
 * Shows a screen whose button label comes from the landing-page info in ApplyInfoHolder.applyInfo
 * and whose button passes taps to LandingPageClickAction. Both initView and initListeners read
 * tvButton or slButton from the binding, so createBinding has to succeed before either is useful.
 */
package com.obvario.nnzwyh.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.account.ApplyInfoHolder;
import app.action.LandingPageClickAction;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.landing.ViewExtensions;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.databinding.ActivityColorStudyBinding;
import com.obvario.nnzwyh.entity.HomeDataResponse;
import com.obvario.nnzwyh.entity.LandingPageBean;
import com.obvario.nnzwyh.widget.TitleBar;

public final class ColorStudyActivity extends BaseActivity<ActivityColorStudyBinding> {

    @Override
    public final void initView(@Nullable Bundle savedInstanceState) {
        HomeDataResponse.ApplyInfo applyInfo = ApplyInfoHolder.applyInfo;
        // Starts empty and stays empty when applyInfo, its landing info or the description is
        // null, so setText always receives a non-null string.
        String btnDesc = "";
        if (applyInfo != null) {
            LandingPageBean info = applyInfo.getLandingPageInfo();
            if (info != null){
                btnDesc = info.getBtnDesc();
                if (btnDesc == null){
                    btnDesc = "";
                }
            }
        }
        getBinding().tvButton.setText(btnDesc);
    }

    @Override
    public final void initListeners() {
        ViewExtensions.setDebouncedClick(getBinding().slButton, new LandingPageClickAction(this));
    }

    @NonNull
    @Override
    public final ViewBinding createBinding() {
        // The title bar only has to exist; just the button container and its text view go into the
        // binding, and the exception reports the first missing view by resource name.
        View view = getLayoutInflater().inflate(LayoutIds.activity_color_study, null, false);
        int id = ViewIds.slButton;
        ShadowLayout slButton = (ShadowLayout) ViewBindings.findChildViewById(view, id);
        if (slButton != null) {
            id = ViewIds.titleBar;
            if ((TitleBar) ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds.tvButton;
                AppCompatTextView tvButton = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (tvButton != null) {
                    return new ActivityColorStudyBinding((ConstraintLayout) view, slButton, tvButton);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

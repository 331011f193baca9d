/*
 * Shows the about screen. It inflates the layout into a binding and fails if a required view is
 * missing, then fills the app-name label from ToastUtils.getAppName() and the version label with a
 * fixed string.
 */
package com.obvario.nnzwyh.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.util.ToastUtils;

import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.databinding.ActivityAboutUsBinding;
import com.obvario.nnzwyh.widget.TitleBar;

public final class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {
    @NonNull
    @Override
    public final ViewBinding createBinding() {
        // Required views are looked up one after another, and id always holds the one being
        // checked, so when a lookup fails the exception below names that view's resource. The logo
        // and title bar are only checked for presence and are not kept in the binding.
        View view = getLayoutInflater().inflate(LayoutIds.activity_about_us, null, false);
        int id = ViewIds.ivLogo;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.titleBar;
            if ((TitleBar) ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds.tvAppName;
                AppCompatTextView tvAppName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (tvAppName != null) {
                    id = ViewIds.tvVersionName;
                    AppCompatTextView tvVersionName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (tvVersionName != null) {
                        return new ActivityAboutUsBinding((ConstraintLayout) view, tvAppName, tvVersionName);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(@Nullable Bundle savedInstanceState) {

        // The version shown is a literal rather than a value read from package info, so it has to
        // be changed by hand.
        String version = "V1.2.2";
        getBinding().tvAppName.setText(ToastUtils.getAppName());
        getBinding().tvVersionName.setText(version);
    }
}

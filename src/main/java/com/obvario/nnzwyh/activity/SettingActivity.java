/*
 * Builds the settings screen on the view-model base class with SettingViewModel. createBinding
 * requires the listed views and keeps the logout button, cancel-account row and version label.
 * initListeners routes both actions to SettingClickListener, and initView fills in the version
 * text.
 */
package com.obvario.nnzwyh.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.base.BaseViewModelActivity;
import com.obvario.nnzwyh.databinding.ActivitySettingBinding;
import com.obvario.nnzwyh.viewmodel.SettingViewModel;
import com.obvario.nnzwyh.widget.TitleBar;

import app.action.SettingClickListener;
import app.landing.ViewExtensions;
import app.ids.LayoutIds;
import app.ids.ViewIds;

/**
 * 设置页面
 */
public final class SettingActivity extends BaseViewModelActivity<ActivitySettingBinding, SettingViewModel> {

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(LayoutIds.activity_setting, null, false);
        int id;
        // Lookups run in order, and the first absent view ends the block with id still set to it.
        // The divider, title bar and current-version label are only required to exist.
        missingId:
        {
            id = ViewIds.divider;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = ViewIds.slLogout;
            ShadowLayout slLogout = ViewBindings.findChildViewById(view, id);
            if (slLogout == null) {
                break missingId;
            }
            id = ViewIds.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }
            id = ViewIds.tvCancelAccount;
            AppCompatTextView tvCancelAccount = ViewBindings.findChildViewById(view, id);
            if (tvCancelAccount == null) {
                break missingId;
            }
            id = ViewIds.tvCurrentVersion;
            AppCompatTextView tvCurrentVersion = ViewBindings.findChildViewById(view, id);
            if (tvCurrentVersion == null) {
                break missingId;
            }
            id = ViewIds.tvVersionName;
            AppCompatTextView tvVersionName = ViewBindings.findChildViewById(view, id);
            if (tvVersionName == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a different root type fails with
            // ClassCastException.
            return new ActivitySettingBinding((ConstraintLayout) view, slLogout, tvCancelAccount, tvVersionName);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Both actions share SettingClickListener and differ only by the index passed with this
     * activity: 0 for the cancel-account row and 1 for the logout button.
     */
    @Override
    public final void initListeners() {
        // 注销账号
        ViewExtensions.setDebouncedClick(getBinding().tvCancelAccount, new SettingClickListener(this, 0));
        // 退出登录
        ViewExtensions.setDebouncedClick(getBinding().slLogout, new SettingClickListener(this, 1));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // The version text is a fixed literal in code, not read at runtime, so it changes only
        // when this line is edited.
        getBinding().tvVersionName.setText("1.2.2");
    }
}

/*
 * Bottom sheet that shows the app name and a fixed version string, with a close control.
 * onCreate() looks up six children in order, puts a debounced click on flClose and fills the two
 * text views, while getMaxHeight() caps how tall the sheet can grow.
 */
package com.obvario.nnzwyh.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.lxj.xpopup.core.BottomPopupView;

import app.action.ActionHandler;
import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.landing.ViewExtensions;

import app.util.ToastUtils;

import util.ScreenUtils;

/**
 * 关于我们弹框
 */
public final class AboutUsDialog extends BottomPopupView {
    @Override
    public int getMaxHeight() {
        // Caps the height at 76% of the value ScreenUtils reports, truncated by the int cast, so
        // 2400 gives 1824.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.76f);
    }

    @Override
    public int getImplLayoutId() {
        return LayoutIds.dialog_about_us;
    }

    @Override
    public final void onCreate() {
        View popupImplView = getPopupImplView();
        // missingId always holds the ID being looked up, so on any failed check the exception
        // below names the first absent view.
        int missingId = ViewIds.flClose;
        FrameLayout flClose = (FrameLayout) ViewBindings.findChildViewById(popupImplView, missingId);
        if (flClose != null) {
            missingId = ViewIds.flTitleBar;
            // flTitleBar, ivLogo and titleBar are only checked for presence, and no reference to
            // them is kept.
            if (ViewBindings.findChildViewById(popupImplView, missingId) != null) {
                missingId = ViewIds.ivLogo;
                if (ViewBindings.findChildViewById(popupImplView, missingId) != null) {
                    missingId = ViewIds.titleBar;
                    if (ViewBindings.findChildViewById(popupImplView, missingId) != null) {
                        missingId = ViewIds.tvAppName;
                        AppCompatTextView tvAppName = (AppCompatTextView) ViewBindings.findChildViewById(popupImplView, missingId);
                        if (tvAppName != null) {
                            missingId = ViewIds.tvVersionName;
                            AppCompatTextView tvVersionName = (AppCompatTextView) ViewBindings.findChildViewById(popupImplView, missingId);
                            if (tvVersionName != null) {
                                // The root view must be a ShadowLayout
                                ShadowLayout rootLayout = (ShadowLayout) popupImplView;
                                // The handler is built from the code 9 and this dialog, and what
                                // the tap does is defined in ActionHandler.
                                ViewExtensions.setDebouncedClick(flClose, new ActionHandler(9, this));

                                tvAppName.setText(ToastUtils.getAppName());
                                // The version text is a literal, so it changes only when this line
                                // does.
                                tvVersionName.setText("V1.2.2");
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = popupImplView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final int DEFAULT_VALUE = 0;
    public AboutUsDialog(@NonNull Context context) {
        super(context);
    }
}

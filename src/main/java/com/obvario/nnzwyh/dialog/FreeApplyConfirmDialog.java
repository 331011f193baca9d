/*
 * Bottom sheet that asks the user to confirm a free application. onCreate() binds four children,
 * sets the button label from buttonText, and styles the button from ApplyInfoHolder.partAffirm:
 * its color string becomes the background, and the color's luma picks dark or white label text.
 * Tapping the mask only dismisses, while tapping the label calls listener.onApply() when a
 * listener is set and then dismisses. The confirm image URL also comes from partAffirm.
 */
package com.obvario.nnzwyh.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.obvario.nnzwyh.databinding.DialogFreeApplyConfirmBinding;
import com.obvario.nnzwyh.entity.HomeDataResponse;

import listener.ApplyListener;

import app.ids.ColorIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.account.ApplyInfoHolder;
import app.account.ServiceLocator;

import app.landing.ViewExtensions;

import app.util.ImageLoaderUtil;

/**
 * 免费申请确认弹框
 */
public final class FreeApplyConfirmDialog extends BottomPopupView {
    /**
     * Read once in onCreate(), so changing it later does not update the button text.
     */
    public String buttonText;

    /**
     * Read at click time, so it may be set after onCreate(); when it is null, the label tap only
     * dismisses.
     */
    public ApplyListener listener;
    public DialogFreeApplyConfirmBinding binding;

    @Override
    public int getImplLayoutId() {
        return LayoutIds.dialog_free_apply_confirm;
    }

    @Override
    public final void onCreate() {
        View popupImplView = getPopupImplView();
        // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than the missing-view message.
        ConstraintLayout rootLayout = (ConstraintLayout) popupImplView;
        int missingId = ViewIds.ivApplyConfirmBg;
        AppCompatImageView ivApplyConfirmBg = (AppCompatImageView) ViewBindings.findChildViewById(popupImplView, missingId);
        if (ivApplyConfirmBg != null) {
            missingId = ViewIds.slButton;
            ShadowLayout slButton = (ShadowLayout) ViewBindings.findChildViewById(popupImplView, missingId);
            if (slButton != null) {
                missingId = ViewIds.tvButton;
                AppCompatTextView tvButton = (AppCompatTextView) ViewBindings.findChildViewById(popupImplView, missingId);
                if (tvButton != null) {
                    missingId = ViewIds.viewMask;
                    View viewMask = ViewBindings.findChildViewById(popupImplView, missingId);
                    if (viewMask != null) {
                        binding = new DialogFreeApplyConfirmBinding(rootLayout, ivApplyConfirmBg, slButton, tvButton, viewMask);
                        ViewExtensions.setDebouncedClick(viewMask, view -> {
                                dismiss();
                        });
                        binding.tvButton.setText(buttonText);
                        // The click goes on tvButton, not slButton; slButton only receives the
                        // background color below.
                        ViewExtensions.setDebouncedClick(binding.tvButton, view -> {
                            if (listener != null) {
                                listener.onApply();
                            }
                            dismiss();
                        });
                        HomeDataResponse.PartAffirm partAffirm = ApplyInfoHolder.partAffirm;
                        String colorStr = partAffirm != null ? partAffirm.getButtonColor() : null;
                        int bgColor = ContextCompat.getColor(ServiceLocator.get("application"), ColorIds.color_90f67e);
                        // A null partAffirm, or a null or empty color string, keeps the
                        // color_90f67e default read just above.
                        try {
                            if (colorStr != null && !colorStr.isEmpty()) {
                                String finalColorStr = colorStr.startsWith("#") ? colorStr : "#" + colorStr;
                                // A missing # is prepended, so "FF0000" becomes "#FF0000"; a
                                // string Color.parseColor rejects throws, is caught, and leaves
                                // the default in place.
                                bgColor = Color.parseColor(finalColorStr);
                            }
                        } catch (Exception e) {
                            // Ignore parse error, fallback to original color
                        }

                        // Check if color is light
                        double darkness = 1 - (0.299 * Color.red(bgColor) + 0.587 * Color.green(bgColor) + 0.114 * Color.blue(bgColor)) / 255;
                        // darkness is one minus the weighted luma scaled to 0..1, so a value below
                        // 0.4 means luma above 153. For #FF0000 it is 1 - 0.299*255/255 = 0.701,
                        // so the color counts as dark and the label turns white, while white gives
                        // 0 and gets color_333333 text. Alpha is not weighed.
                        boolean isLightColor = darkness < 0.4;
                        // Apply Color
                        binding.slButton.setLayoutBackground(bgColor);
                        // Apply Text Color based on background brightness
                        int textColor = isLightColor ? ColorIds.color_333333 : ColorIds.white;
                        binding.tvButton.setTextColor(ContextCompat.getColor(getContext(), textColor));

                        // The callback ignores the load result, and a null partAffirm passes a
                        // null URL.
                        ImageLoaderUtil.loadImageWithCallback(binding.ivApplyConfirmBg, (partAffirm != null ? partAffirm.getAffirmImage() : null), loaded -> null);
                        return;
                    }
                }
            }
        }
        String resourceName = popupImplView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    public FreeApplyConfirmDialog(@NonNull Context context) {
        super(context);
    }
    public String getButtonText() {
        return buttonText;
    }

    public static final int DEFAULT_VALUE = 0;
}

/*
 * Bottom sheet showing an image and an action label for a free application. onCreate() binds the
 * children, sets the label from buttonText and loads imgUrl into ivImg with a FreeApplyBinder
 * callback built from this dialog. Tapping the mask dismisses, while tapping the label calls
 * listener.onApply() when a listener is set and then dismisses.
 */
package com.obvario.nnzwyh.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.core.BottomPopupView;
import com.obvario.nnzwyh.databinding.DialogFreeApplyBinding;

import listener.ApplyListener;

import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.landing.ViewExtensions;

import app.util.ImageLoaderUtil;

import dialogs.FreeApplyBinder;

/**
 * 免费申请弹框
 */
public final class FreeApplyDialog extends BottomPopupView {
    /**
     * imgUrl and buttonText are read when onCreate() runs, so both must be set before then.
     */
    public String imgUrl;
    public String buttonText;

    /**
     * Read at click time, so it may be set after onCreate(); when it is null, the label tap only
     * dismisses.
     */
    public ApplyListener listener;
    public DialogFreeApplyBinding binding;

    @Override
    public int getImplLayoutId() {
        return LayoutIds.dialog_free_apply;
    }

    @Override
    public final void onCreate() {
        View popupImplView = getPopupImplView();
        // missingId tracks the ID being looked up, so the exception below names the first absent
        // child.
        int missingId = ViewIds.ivImg;
        AppCompatImageView ivImg = (AppCompatImageView) ViewBindings.findChildViewById(popupImplView, missingId);
        if (ivImg != null) {
            missingId = ViewIds.slPanel;
            // slPanel is only checked for presence and is not part of the binding.
            if (ViewBindings.findChildViewById(popupImplView, missingId) != null) {
                missingId = ViewIds.tvButton;
                AppCompatTextView tvButton = (AppCompatTextView) ViewBindings.findChildViewById(popupImplView, missingId);
                if (tvButton != null) {
                    missingId = ViewIds.viewMask;
                    View viewMask = ViewBindings.findChildViewById(popupImplView, missingId);
                    if (viewMask != null) {
                        // The root is cast to ConstraintLayout only here, after all four lookups
                        // succeed.
                        binding = new DialogFreeApplyBinding((ConstraintLayout) popupImplView, ivImg, tvButton, viewMask);

                        ViewExtensions.setDebouncedClick(viewMask, view -> {
                                dismiss();
                        });
                        binding.tvButton.setText(buttonText);
                        ViewExtensions.setDebouncedClick(binding.tvButton, view -> {
                            if (listener != null) {
                                listener.onApply();
                            }
                            dismiss();
                        });

                        // FreeApplyBinder receives this dialog and the code 2, and what it does
                        // with the loaded image is defined there.
                        ImageLoaderUtil.loadImageWithCallback(binding.ivImg, imgUrl, new FreeApplyBinder(this, 2));
                        return;
                    }
                }
            }
        }
        String resourceName = popupImplView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    public FreeApplyDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns the field as set, which may be null before the caller assigns it.
     */
    public String getImgUrl() {
        return imgUrl;
    }

    public String getButtonText() {
        return buttonText;
    }
    public static final int DEFAULT_VALUE = 0;
}

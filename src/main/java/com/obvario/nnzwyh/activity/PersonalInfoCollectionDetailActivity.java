/*
 * Shows one entry of a personal-information collection list from three string values: a title,
 * text content and an image URL. The title always goes into tvTitle. The URL decides the rest: a
 * non-empty URL shows ivImg with the image loaded and hides tvContent, while an empty URL hides
 * the image and shows the content text. All three values are resolved lazily, the first time
 * initView asks for them.
 */
package com.obvario.nnzwyh.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.databinding.ActivityPersonalInfoCollectionDetailBinding;
import com.obvario.nnzwyh.widget.TitleBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import extras.ActivityExtrasKt;
import app.ids.ColorIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.util.ImageLoaderUtil;

public final class PersonalInfoCollectionDetailActivity extends BaseActivity<ActivityPersonalInfoCollectionDetailBinding> {

    /**
     * Each Lazy is resolved on its first getValue() call, inside initView, and returns the same
     * value afterwards. The string keys are the only link to whatever supplies these values.
     */
    public final Lazy<String> titleExtra = ActivityExtrasKt.lazyExtra(this, "EXTRA_TITLE");
    public final Lazy<String> contentExtra = ActivityExtrasKt.lazyExtra(this, "EXTRA_CONTENT");
    public final Lazy<String> urlExtra = ActivityExtrasKt.lazyExtra(this, "EXTRA_URL");

    /**
     * Eleven views are looked up in order. barrier, the three dividers, titleBar, tvContentTitle,
     * tvPurpose and tvPurposeTitle are only checked for presence. Besides the root, only ivImg,
     * tvContent and tvTitle go into the binding.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_personal_info_collection_detail, null, false);
        int i = ViewIds.barrier;
        if (((Barrier) ViewBindings.findChildViewById(inflate, i)) != null) {
            i = ViewIds.divider1;
            if (ViewBindings.findChildViewById(inflate, i) != null) {
                i = ViewIds.divider2;
                if (ViewBindings.findChildViewById(inflate, i) != null) {
                    i = ViewIds.divider3;
                    if (ViewBindings.findChildViewById(inflate, i) != null) {
                        i = ViewIds.ivImg;
                        AppCompatImageView ivImg = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                        if (ivImg != null) {
                            i = ViewIds.titleBar;
                            if (((TitleBar) ViewBindings.findChildViewById(inflate, i)) != null) {
                                i = ViewIds.tvContent;
                                AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                if (tvContent != null) {
                                    i = ViewIds.tvContentTitle;
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                        i = ViewIds.tvPurpose;
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                            i = ViewIds.tvPurposeTitle;
                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                                i = ViewIds.tvTitle;
                                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                                if (tvTitle != null) {
                                                    return new ActivityPersonalInfoCollectionDetailBinding((ConstraintLayout) inflate, ivImg, tvContent, tvTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID of the lookup that failed, so the message names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        getBinding().tvTitle.setText(this.titleExtra.getValue());
        String url = this.urlExtra.getValue();
        // url is dereferenced here, so it must be non-null. An empty string, length 0, takes the
        // text branch below.
        if (url.length() > 0) {
            AppCompatImageView ivImg = getBinding().ivImg;
            // Both visibilities are set explicitly, so the result does not depend on the layout's
            // defaults. GONE removes tvContent from the layout instead of leaving blank space.
            ivImg.setVisibility(View.VISIBLE);
            AppCompatTextView tvContent = getBinding().tvContent;
            tvContent.setVisibility(View.GONE);
            ImageLoaderUtil.loadImage(ivImg, this.urlExtra.getValue(), ColorIds.color_c5c5c5);
            // Returning here keeps the text branch from undoing the visibility changes just made.
            return;
        }
        AppCompatImageView ivImg = getBinding().ivImg;
        // Mirror of the image branch: ivImg is removed and tvContent shown with the content value,
        // so exactly one of the two views is visible after initView.
        ivImg.setVisibility(View.GONE);
        AppCompatTextView tvContent = getBinding().tvContent;
        tvContent.setVisibility(View.VISIBLE);
        getBinding().tvContent.setText(this.contentExtra.getValue());
    }
}

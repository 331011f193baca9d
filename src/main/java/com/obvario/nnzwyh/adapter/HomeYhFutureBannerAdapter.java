/*
 * Feeds a banner view from the zhpan bannerview library, where each page is a String image source
 * shown in a cover image. The library inflates the layout that getLayoutId returns and passes it
 * to createViewHolder, which wraps its cover view in a binding. bindData then loads the page's
 * string into that view.
 */
package com.obvario.nnzwyh.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.obvario.nnzwyh.databinding.ItemHomeYhFutureBannerBinding;

import app.ids.ColorIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.util.ImageLoaderUtil;

public final class HomeYhFutureBannerAdapter extends BaseBannerAdapter<String> {

    @Override
    public final int getLayoutId(int viewType) {
        // The same layout serves every page, whatever viewType is.
        return LayoutIds.item_home_yh_future_banner;
    }

    @Override
    public final BaseViewHolder<String> createViewHolder(ViewGroup parent, View view, int viewType) {
        // The inflated view must contain ivCover, or an exception naming that id is thrown.
        int id = ViewIds.ivCover;
        ShapeableImageView ivCover = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
        if (ivCover == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The layout's root must be a ConstraintLayout for this cast to succeed.
        ItemHomeYhFutureBannerBinding binding = new ItemHomeYhFutureBannerBinding((ConstraintLayout) view, ivCover);
        return new VH(binding);
    }

    @Override
    public final void bindData(BaseViewHolder<String> holder, String item, int position, int pageSize) {
        // Only holders created by this adapter are filled; any other holder type is left
        // untouched.
        if (holder != null && holder instanceof VH) {
            ShapeableImageView ivCover = ((VH) holder).binding.image;
            // The page string goes to the loader as the image source, together with a color
            // resource id.
            ImageLoaderUtil.loadImage(ivCover, item, ColorIds.color_c5c5c5);
        }
    }

    public static final class VH extends BaseViewHolder<String> {
        public final ItemHomeYhFutureBannerBinding binding;

        public VH(ItemHomeYhFutureBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Supplies banner pages that each show one image URL, using item_home_banner, whose root is a
 * ShadowLayout. createViewHolder wraps the view it receives in an ItemHomeBannerBinding, after
 * checking that ivCover exists. bindData then loads the URL into ivCover, and when a radius was
 * given it also sets the ShadowLayout's corner radius.
 */
package com.obvario.nnzwyh.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.obvario.nnzwyh.databinding.ItemHomeBannerBinding;

import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.ids.ColorIds;

import app.util.ImageLoaderUtil;

/**
 * @description : 首页banner
 */
public final class HomeBannerAdapter extends BaseBannerAdapter<String> {

    /**
     * Null means the corner radius from the layout is never overridden; it is fixed at
     * construction, so every page gets the same value.
     */
    public final Integer shadowRadius;

    public HomeBannerAdapter() {
        this(null);
    }

    public HomeBannerAdapter(Integer shadowRadius) {
        super();
        this.shadowRadius = shadowRadius;
    }

    @Override
    public final void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        // Only VH holders, the kind createViewHolder returns, are bound; any other holder is
        // ignored.
        if (holder != null && holder instanceof VH) {
            // The radius is set again on each bind, so a reused page also ends up with the
            // configured value.
            if (this.shadowRadius != null) {
                ((VH) holder).binding.shadowLayout.setCornerRadius(shadowRadius);
            }
            AppCompatImageView ivCover = ((VH) holder).binding.ivCover;
            ImageLoaderUtil.loadImage(ivCover, data, ColorIds.color_c5c5c5);
        }
    }

    @Override
    public final BaseViewHolder<String> createViewHolder(ViewGroup parent, View itemView, int viewType) {
        AppCompatImageView ivCover = ViewBindings.findChildViewById(itemView, ViewIds.ivCover);
        if (ivCover == null) {
            String resourceName = itemView.getResources().getResourceName(ViewIds.ivCover);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // itemView fills both the root slot and the shadowLayout slot, so the corner radius set in
        // bindData applies to the page's root view.
        ItemHomeBannerBinding binding = new ItemHomeBannerBinding((ShadowLayout) itemView, ivCover, (ShadowLayout) itemView);
        return new VH(binding);
    }

    @Override
    public final int getLayoutId(int viewType) {
        return LayoutIds.item_home_banner;
    }

    public static final class VH extends BaseViewHolder<String> {

        public final ItemHomeBannerBinding binding;

        public VH(ItemHomeBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Shows a list of HomeDataResponse.CourseList entries as rows with an image and a title, using
 * BaseQuickAdapter. Every holder is created through VH, which inflates the row layout and looks up
 * the two child views once. onBindViewHolder fills those stored views from the entry's img and
 * title fields each time a row is bound.
 */
package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.databinding.ItemHomeStudyBinding;
import com.obvario.nnzwyh.entity.HomeDataResponse;

import app.ids.ColorIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.util.ImageLoaderUtil;

public final class HomeStudyAdapter extends BaseQuickAdapter<HomeDataResponse.CourseList, HomeStudyAdapter.VH> {

    public HomeStudyAdapter() {
        super();
    }

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Context is not used; inflation in VH relies on the parent's context.
        return new VH(parent);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, HomeDataResponse.CourseList item) {
        // A null entry is skipped, which leaves a recycled row showing its earlier image and
        // title.
        if (item != null) {
            ItemHomeStudyBinding binding = holder.binding;
            ShapeableImageView ivImg = binding.ivImg;
            // The course's img value is the image source for the loader, paired with a color
            // resource id.
            ImageLoaderUtil.loadImage(ivImg, item.getImg(), ColorIds.color_c5c5c5);
            binding.tvTitle.setText(item.getTitle());
        }
    }

    public static final class VH extends RecyclerView.ViewHolder {
        /**
         * Found once per holder, so binding does no view lookups.
         */
        public final ItemHomeStudyBinding binding;

        public VH(ViewGroup parent) {
            this(inflateBinding(parent));
        }

        private VH(ItemHomeStudyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates the item layout and binds its child views, failing on a missing one
        private static ItemHomeStudyBinding inflateBinding(ViewGroup parent) {
            // attachToRoot is false; the RecyclerView attaches the row on its own.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_home_study, parent, false);
            // id tracks the view being looked up, so a failure names it: ivImg present but tvTitle
            // absent reports tvTitle.
            int id = ViewIds.ivImg;
            ShapeableImageView ivImg = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (ivImg != null) {
                id = ViewIds.tvTitle;
                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    // Requires a ShadowLayout root, otherwise this cast throws ClassCastException.
                    return new ItemHomeStudyBinding((ShadowLayout) view, ivImg, tvTitle);
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

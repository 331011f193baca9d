/*
 * Shows a list of HomeDataResponse.Article rows, each as an image and a title, through
 * BaseQuickAdapter. onCreateViewHolder builds a VH. The VH constructor inflates the item layout
 * and finds its two child views once. onBindViewHolder then reuses those stored views to fill a
 * row on every bind.
 */
package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvario.nnzwyh.databinding.ItemHomeEasyLearnBinding;
import com.obvario.nnzwyh.entity.HomeDataResponse;

import app.ids.ColorIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.util.ImageLoaderUtil;

public final class HomeEasyLearnAdapter extends BaseQuickAdapter<HomeDataResponse.Article, HomeEasyLearnAdapter.VH> {

    public HomeEasyLearnAdapter() {
        super();
    }

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The Context argument goes unused; inflation inside VH takes its context from parent.
        return new VH(parent);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, HomeDataResponse.Article item) {
        // A null item skips binding, so a recycled holder keeps the image and title it showed
        // before.
        if (item != null) {
            ItemHomeEasyLearnBinding binding = holder.binding;
            ShapeableImageView ivImg = binding.ivImg;
            // The image URL goes to the shared loader together with a color resource id, while the
            // title text is set directly.
            ImageLoaderUtil.loadImage(ivImg, item.getImage(), ColorIds.color_c5c5c5);
            binding.tvTitle.setText(item.getTitle());
        }
    }

    public static final class VH extends RecyclerView.ViewHolder {
        /**
         * Holds the views found at creation, so binding needs no further lookups.
         */
        public final ItemHomeEasyLearnBinding binding;

        public VH(ViewGroup parent) {
            this(inflateBinding(parent));
        }

        private VH(ItemHomeEasyLearnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates the item layout and binds its child views, failing on a missing one
        private static ItemHomeEasyLearnBinding inflateBinding(ViewGroup parent) {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_home_easy_learn, parent, false);
            // id is updated before each lookup, so the error names the first missing view: with
            // ivImg found but tvTitle absent, the message reports tvTitle.
            int id = ViewIds.ivImg;
            ShapeableImageView ivImg = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (ivImg != null) {
                id = ViewIds.tvTitle;
                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    // The layout's root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    return new ItemHomeEasyLearnBinding((ConstraintLayout) view, ivImg, tvTitle);
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

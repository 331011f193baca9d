/*
 * Shows a list of image URL strings, one image per row. Each VH inflates item_draw_hall and checks
 * that flLike and ivImg exist, keeping only the image. On bind, the URL is loaded into that image
 * through ImageLoaderUtil.loadImageWithCallback, together with a DrawableCallback that is built
 * for the holder being bound.
 */
package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvario.nnzwyh.databinding.ItemDrawHallBinding;

import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.util.ImageLoaderUtil;

public final class DrawHallAdapter extends BaseQuickAdapter<String, DrawHallAdapter.VH> {

    @Override
    public final void onBindViewHolder(VH holder, int position, String item) {
        // A null URL skips loading, so a recycled row keeps its previous image.
        if (item != null) {
            ShapeableImageView ivImg = holder.binding.image;
            // A new callback is created on every bind, each one holding the holder it was made
            // for.
            ImageLoaderUtil.loadImageWithCallback(ivImg, item, new DrawableCallback(holder));
        }
    }

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    public DrawHallAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final ItemDrawHallBinding binding;

        public VH(ViewGroup parent) {
            // The layout is inflated and checked before the ViewHolder superclass receives its
            // root.
            this(inflate(parent));
        }

        private VH(ItemDrawHallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * 加载条目布局，缺少必需的子视图时抛出异常
         */
        private static ItemDrawHallBinding inflate(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_draw_hall, parent, false);
            // flLike is checked first, then ivImg; id names the failing one in the exception.
            int id = ViewIds.flLike;
            // flLike only has to be present; it is not kept in the binding.
            if ((FrameLayout) ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds.ivImg;
                ShapeableImageView ivImg = ViewBindings.findChildViewById(view, id);
                if (ivImg != null) {
                    // The root must be a ConstraintLayout for the cast to succeed.
                    return new ItemDrawHallBinding((ConstraintLayout) view, ivImg);
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

}

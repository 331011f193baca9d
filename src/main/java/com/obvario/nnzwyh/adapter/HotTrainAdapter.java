/*
 * Shows a list of HomeDataResponse.CourseList entries, each row holding an image and a title,
 * through BaseQuickAdapter. onCreateViewHolder returns a VH that inflates the row and stores its
 * two child views in a binding. onBindViewHolder reads an entry's img and title into that binding
 * on every bind, including rows the list recycles.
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
import com.obvario.nnzwyh.databinding.ItemHotTrainBinding;
import com.obvario.nnzwyh.entity.HomeDataResponse;

import app.ids.ColorIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.util.ImageLoaderUtil;

public final class HotTrainAdapter extends BaseQuickAdapter<HomeDataResponse.CourseList, HotTrainAdapter.VH> {

    public HotTrainAdapter() {
        super();
    }

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The Context parameter is unused; VH inflates with the parent's context.
        return new VH(parent);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, HomeDataResponse.CourseList item) {
        // Nothing is set for a null entry, so a recycled holder keeps its old image and title.
        if (item != null) {
            ItemHotTrainBinding binding = holder.binding;
            ShapeableImageView ivImg = binding.ivImg;
            // The loader receives the course's img value and a color resource id; the title is set
            // as plain text.
            ImageLoaderUtil.loadImage(ivImg, item.getImg(), ColorIds.color_c5c5c5);
            binding.tvTitle.setText(item.getTitle());
        }
    }

    public static final class VH extends RecyclerView.ViewHolder {
        /**
         * Kept from creation, so binds never search the view tree.
         */
        public final ItemHotTrainBinding binding;

        public VH(ViewGroup parent) {
            this(inflateBinding(parent));
        }

        private VH(ItemHotTrainBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates the item layout and binds its child views, failing on a missing one
        private static ItemHotTrainBinding inflateBinding(ViewGroup parent) {
            // The row is inflated without attaching, because RecyclerView adds it to parent
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_hot_train, parent, false);
            // id names the current lookup target, so when tvTitle is missing after ivImg is found,
            // tvTitle is the id in the message.
            int id = ViewIds.ivImg;
            ShapeableImageView ivImg = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (ivImg != null) {
                id = ViewIds.tvTitle;
                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    // A row root that is not a ShadowLayout makes this cast throw
                    // ClassCastException.
                    return new ItemHotTrainBinding((ShadowLayout) view, ivImg, tvTitle);
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

/*
 * Shows a list of HomeDataResponse.CourseList entries as video-course rows, each with an image and
 * a title, via BaseQuickAdapter. Each VH inflates the row once and keeps the two child views in a
 * binding. onBindViewHolder fills them from an entry's img and title every time a row is displayed
 * or reused.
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
import com.obvario.nnzwyh.databinding.ItemOpenCourseVideoBinding;
import com.obvario.nnzwyh.entity.HomeDataResponse;

import app.ids.ColorIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.util.ImageLoaderUtil;

public final class OpenCourseVideoAdapter extends BaseQuickAdapter<HomeDataResponse.CourseList, OpenCourseVideoAdapter.VH> {

    public OpenCourseVideoAdapter() {
        super();
    }

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The Context argument is not used; VH inflates with the parent's context.
        return new VH(parent);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, HomeDataResponse.CourseList item) {
        // For a null entry no view is changed, so a recycled row keeps what it showed last.
        if (item != null) {
            ItemOpenCourseVideoBinding binding = holder.binding;
            ShapeableImageView ivImg = binding.ivImg;
            // The course's img value and a color resource id are passed to the loader; the title
            // string goes straight to its text view.
            ImageLoaderUtil.loadImage(ivImg, item.getImg(), ColorIds.color_c5c5c5);
            binding.tvTitle.setText(item.getTitle());
        }
    }

    public static final class VH extends RecyclerView.ViewHolder {
        /**
         * Filled once in the constructor and read on every bind, avoiding repeated lookups.
         */
        public final ItemOpenCourseVideoBinding binding;

        public VH(ViewGroup parent) {
            this(inflateBinding(parent));
        }

        private VH(ItemOpenCourseVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates the item layout and binds its child views, failing on a missing one
        private static ItemOpenCourseVideoBinding inflateBinding(ViewGroup parent) {
            // attachToRoot is false since the RecyclerView adds the row to parent itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_open_course_video, parent, false);
            // id always holds the id being looked up, so the error reports the missing view: with
            // ivImg found and tvTitle absent, tvTitle is named.
            int id = ViewIds.ivImg;
            ShapeableImageView ivImg = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (ivImg != null) {
                id = ViewIds.tvTitle;
                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    // The layout root has to be a ShadowLayout, or this cast throws
                    // ClassCastException.
                    return new ItemOpenCourseVideoBinding((ShadowLayout) view, ivImg, tvTitle);
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

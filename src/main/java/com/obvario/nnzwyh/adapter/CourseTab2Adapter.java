/*
 * Shows HomeDataResponse.CourseList entries as rows with an image and a title. Each VH inflates
 * item_course_tab2 once and keeps an ItemCourseTab2Binding. onBindViewHolder reads the item's
 * image URL and title into that binding. Building a holder fails with a NullPointerException
 * naming the first required child view the layout lacks.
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
import com.obvario.nnzwyh.databinding.ItemCourseTab2Binding;
import com.obvario.nnzwyh.entity.HomeDataResponse;

import app.ids.ColorIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.util.ImageLoaderUtil;

public final class CourseTab2Adapter extends BaseQuickAdapter<HomeDataResponse.CourseList, CourseTab2Adapter.VH> {

    @Override
    public final void onBindViewHolder(VH holder, int position, HomeDataResponse.CourseList item) {
        // A null item changes nothing, so a recycled row keeps its previous content.
        if (item != null) {
            ItemCourseTab2Binding binding = holder.binding;
            ShapeableImageView ivImg = binding.ivImg;
            // The image URL here comes from getImg, not getImage as in the other course adapters.
            ImageLoaderUtil.loadImage(ivImg, item.getImg(), ColorIds.color_c5c5c5);
            binding.tvTitle.setText(item.getTitle());
        }
    }

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    public CourseTab2Adapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final ItemCourseTab2Binding binding;

        public VH(ViewGroup parent) {
            // The binding is inflated and validated before the superclass constructor receives its
            // root view.
            this(inflate(parent));
        }

        private VH(ItemCourseTab2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * 加载条目布局，缺少必需的子视图时抛出异常
         */
        private static ItemCourseTab2Binding inflate(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_course_tab2, parent, false);
            // The checks run in the order ivImg, tvDesc, tvTitle, and id always holds the one
            // being checked. If tvDesc is absent, the message names tvDesc even when tvTitle is
            // also missing.
            int id = ViewIds.ivImg;
            ShapeableImageView ivImg = ViewBindings.findChildViewById(view, id);
            if (ivImg != null) {
                id = ViewIds.tvDesc;
                // tvDesc must exist in the layout but is not stored, so nothing in this adapter
                // writes to it.
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = ViewIds.tvTitle;
                    AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // Only the root, ivImg and tvTitle go into the binding, and the root must
                        // be a ConstraintLayout for the cast to succeed.
                        return new ItemCourseTab2Binding((ConstraintLayout) view, ivImg, tvTitle);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

/*
 * Shows HomeDataResponse.Course entries as rows with an image and a title. Each VH inflates
 * item_home_course_learning once and validates it, keeping only the image, the title and the root.
 * onBindViewHolder writes the course's image URL and title into that binding. A missing ivImg,
 * tvCommentCount, tvFriendCount or tvTitle makes holder creation throw a NullPointerException
 * naming the first one absent.
 */
package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.databinding.ItemHomeCourseLearningBinding;
import com.obvario.nnzwyh.entity.HomeDataResponse;

import app.ids.ColorIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.util.ImageLoaderUtil;

public final class HomeCourseLearningAdapter
        extends BaseQuickAdapter<HomeDataResponse.Course, HomeCourseLearningAdapter.VH> {

    @Override
    public final void onBindViewHolder(VH holder, int position, HomeDataResponse.Course item) {
        // A null course leaves the reused row showing its earlier content.
        if (item != null) {
            ItemHomeCourseLearningBinding binding = holder.binding;
            AppCompatImageView ivImg = binding.ivImg;
            ImageLoaderUtil.loadImage(ivImg, item.getImg(), ColorIds.color_c5c5c5);
            binding.tvTitle.setText(item.getTitle());
        }
    }

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // A single layout serves every position, so viewType is not used.
        return new VH(parent);
    }

    public HomeCourseLearningAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final ItemHomeCourseLearningBinding binding;

        public VH(ViewGroup parent) {
            // inflate runs inside the this(...) call so that a root view exists for the ViewHolder
            // superclass.
            this(inflate(parent));
        }

        private VH(ItemHomeCourseLearningBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * 加载条目布局，缺少必需的子视图时抛出异常
         */
        private static ItemHomeCourseLearningBinding inflate(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_home_course_learning, parent, false);
            // The order of checks decides which ID is reported. For example, if both count views
            // are missing, only tvCommentCount is named.
            int id = ViewIds.ivImg;
            AppCompatImageView ivImg = ViewBindings.findChildViewById(view, id);
            if (ivImg != null) {
                id = ViewIds.tvCommentCount;
                // tvCommentCount and tvFriendCount must be present but are not kept, so their text
                // is never set by this adapter.
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = ViewIds.tvFriendCount;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds.tvTitle;
                        AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
                        if (tvTitle != null) {
                            // The root must be a ShadowLayout for this cast to succeed.
                            return new ItemHomeCourseLearningBinding((ShadowLayout) view, ivImg, tvTitle);
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

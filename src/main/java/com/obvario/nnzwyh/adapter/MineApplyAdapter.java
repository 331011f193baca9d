/*
 * Lists MineApplyResponse entries. Each row shows the nested course's image, its title and a
 * button label, using BaseQuickAdapter. VH inflates the row and checks four child views, keeping
 * three of them in the binding. onBindViewHolder reads the nested course with null checks, so a
 * response without a course still binds, with a null image source and empty texts.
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
import com.obvario.nnzwyh.databinding.ItemMineApplyBinding;
import com.obvario.nnzwyh.entity.MineApplyResponse;

import app.ids.ColorIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.util.ImageLoaderUtil;

public final class MineApplyAdapter extends BaseQuickAdapter<MineApplyResponse, MineApplyAdapter.VH> {

    public MineApplyAdapter() {
        super();
    }

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Context goes unused; VH inflates with the parent's context.
        return new VH(parent);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, MineApplyResponse response) {
        // A null response binds nothing, so a recycled row keeps the previous entry's image and
        // texts.
        if (response != null) {
            ItemMineApplyBinding binding = holder.binding;
            ShapeableImageView ivImg = binding.ivImg;
            MineApplyResponse.MineCourse myCourse = response.getMyCourse();
            // Without a course the loader gets null as the image source, together with the color
            // resource id.
            ImageLoaderUtil.loadImage(ivImg, myCourse != null ? myCourse.getImg() : null, ColorIds.color_c5c5c5);
            AppCompatTextView tvTitle = binding.tvTitle;
            MineApplyResponse.MineCourse myCourse2 = response.getMyCourse();
            // buttonText starts empty and is replaced only by a non-null btnDesc further down.
            String buttonText = "";
            String title;
            // title falls back to an empty string when the course or its title is null, so setText
            // never receives null: a course whose title is null shows a blank title.
            if (myCourse2 == null || (title = myCourse2.getTitle()) == null) {
                title = "";
            }
            tvTitle.setText(title);
            AppCompatTextView tvButton = binding.tvButton;
            // The course is read again here and goes through the same null checks as above.
            MineApplyResponse.MineCourse myCourse3 = response.getMyCourse();
            if (myCourse3 != null) {
                String btnDesc = myCourse3.getBtnDesc();
                if (btnDesc != null) {
                    buttonText = btnDesc;
                }
            }
            tvButton.setText(buttonText);
        }
    }

    public static final class VH extends RecyclerView.ViewHolder {
        /**
         * Holds ivImg, tvButton and tvTitle from creation; slButton is checked but not kept.
         */
        public final ItemMineApplyBinding binding;

        public VH(ViewGroup parent) {
            this(inflateBinding(parent));
        }

        private VH(ItemMineApplyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates the item layout and binds its child views, failing on a missing one
        private static ItemMineApplyBinding inflateBinding(ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the row.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_mine_apply, parent, false);
            // Lookup order is ivImg, slButton, tvButton, tvTitle, and id follows it, so the first
            // missing view is the one named: a layout without slButton reports slButton even if
            // the later views exist.
            int id = ViewIds.ivImg;
            ShapeableImageView ivImg = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (ivImg != null) {
                id = ViewIds.slButton;
                // Only checked for presence; no reference to this view is stored.
                if ((ShadowLayout) ViewBindings.findChildViewById(view, id) != null) {
                    id = ViewIds.tvButton;
                    AppCompatTextView tvButton = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (tvButton != null) {
                        id = ViewIds.tvTitle;
                        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (tvTitle != null) {
                            // The root must be a ShadowLayout, or this cast throws
                            // ClassCastException.
                            return new ItemMineApplyBinding((ShadowLayout) view, ivImg, tvButton, tvTitle);
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

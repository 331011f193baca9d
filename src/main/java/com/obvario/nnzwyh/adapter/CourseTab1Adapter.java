/*
 * Shows CourseDataResponse.PreemptionStudyList entries as rows, each with an image, a title and a
 * button label. onCreateViewHolder builds one VH per row: the VH inflates item_course_tab1 and
 * checks that its required child views are present. onBindViewHolder then fills that holder's
 * binding from the item. If a required view is missing, creation stops with a NullPointerException
 * that names the missing ID. A null item leaves a recycled row showing what it was last bound
 * with.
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
import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.databinding.ItemCourseTab1Binding;
import com.obvario.nnzwyh.entity.CourseDataResponse;

import app.ids.ColorIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.util.ImageLoaderUtil;

public final class CourseTab1Adapter
        extends BaseQuickAdapter<CourseDataResponse.PreemptionStudyList, CourseTab1Adapter.VH> {

    @Override
    public final void onBindViewHolder(VH holder, int position, CourseDataResponse.PreemptionStudyList item) {
        // A null item is skipped entirely, so a reused holder keeps the image and texts it showed
        // for its previous position.
        if (item != null) {
            ItemCourseTab1Binding binding = holder.binding;
            ShapeableImageView ivImg = binding.ivImg;
            ImageLoaderUtil.loadImage(ivImg, item.getImage(), ColorIds.color_c5c5c5);
            binding.tvTitle.setText(item.getTitle());
            binding.tvButton.setText(item.getBtnDesc());
        }
    }

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // viewType is ignored because this adapter has a single row layout, so every row gets the
        // same kind of holder.
        return new VH(parent);
    }

    public CourseTab1Adapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {

        /**
         * Created once in inflate and reused on every bind of this holder, so views are not looked
         * up again per row.
         */
        public final ItemCourseTab1Binding binding;

        public VH(ViewGroup parent) {
            // inflate has to run inside the this(...) call, because the root view must exist
            // before it can be passed to the RecyclerView.ViewHolder constructor.
            this(inflate(parent));
        }

        private VH(ItemCourseTab1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * 加载条目布局，缺少必需的子视图时抛出异常
         */
        private static ItemCourseTab1Binding inflate(ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the row itself; parent is still
            // passed so the root gets matching layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_course_tab1, parent, false);
            // id is updated before each lookup, so the exception below names the view that failed.
            // For example, if ivImg and slBNutton are found but tvButton is not, the message
            // reports tvButton's resource name.
            int id = ViewIds.ivImg;
            ShapeableImageView ivImg = ViewBindings.findChildViewById(view, id);
            if (ivImg != null) {
                id = ViewIds.slBNutton;
                // slBNutton only has to be present; it is not kept in the binding.
                if ((ShadowLayout) ViewBindings.findChildViewById(view, id) != null) {
                    id = ViewIds.tvButton;
                    AppCompatTextView tvButton = ViewBindings.findChildViewById(view, id);
                    if (tvButton != null) {
                        id = ViewIds.tvTitle;
                        AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
                        if (tvTitle != null) {
                            // The cast requires the layout root to be a ConstraintLayout; any
                            // other root type throws ClassCastException.
                            return new ItemCourseTab1Binding((ConstraintLayout) view, ivImg, tvButton, tvTitle);
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

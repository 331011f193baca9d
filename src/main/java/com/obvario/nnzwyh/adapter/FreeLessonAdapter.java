/*
 * Shows rows from item_free_lesson whose content comes entirely from the layout, so the list items
 * are never read. onCreateViewHolder inflates the layout and checks for ivImg, slButton, tvButton
 * and tvTitle in that order. It then wraps the root in a bare VH without keeping any child view.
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

import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class FreeLessonAdapter extends BaseQuickAdapter<Object, FreeLessonAdapter.VH> {

    @Override
    public final void onBindViewHolder(VH holder, int position, Object item) {
        // 条目内容固定，无需绑定数据
    }

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Views are inflated per holder here rather than inside VH, because VH only wraps an
        // existing view.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_free_lesson, parent, false);
        // id tracks the view being checked, so the exception names the first of the four that is
        // missing.
        int id = ViewIds.ivImg;
        if ((ShapeableImageView) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.slButton;
            if ((ShadowLayout) ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds.tvButton;
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = ViewIds.tvTitle;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                        // The root must be a ShadowLayout; any other root type throws
                        // ClassCastException.
                        ShadowLayout layout = (ShadowLayout) view;
                        return new VH(layout);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FreeLessonAdapter() {
        super();
    }

    /**
     * Holds only the row's root view, since binding has nothing to update.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public VH(View view) {
            super(view);
        }
    }
}

/*
 * Holds list rows for the order screen from a layout whose views are checked but never filled in,
 * so every row shows the layout as inflated. onCreateViewHolder inflates the row and requires five
 * child views to be present, then wraps only the root in a VH. onBindViewHolder does nothing, so
 * the item values of type Object never reach the screen.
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

public final class MineOrderAdapter extends BaseQuickAdapter<Object, MineOrderAdapter.VH> {

    public MineOrderAdapter() {
        super();
    }

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, which RecyclerView handles itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_mine_order, parent, false);
        // The item layout must contain all of these views
        int id = ViewIds.ivImg;
        if ((ShapeableImageView) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.tvCount;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds.tvDate;
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = ViewIds.tvTitle;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds.tvTotalMoney;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                            // The root must be a ShadowLayout; otherwise this cast throws
                            // ClassCastException.
                            ShadowLayout layout = (ShadowLayout) view;
                            return new VH(layout);
                        }
                    }
                }
            }
        }
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, Object item) {
        // Nothing is bound to the item views
    }

    public static final class VH extends RecyclerView.ViewHolder {
        /**
         * Keeps only the row's root view; no child views are stored.
         */
        public VH(View view) {
            super(view);
        }
    }
}

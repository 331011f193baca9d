/*
 * Renders a row of text tabs from plain strings and styles them by position alone: the tab at
 * position 0 gets a gradient background with white text, and every other tab gets a white
 * background with color_666666 text. No selection state is kept, so moving the highlight means
 * changing which string sits first.
 */
package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.databinding.ItemYhFutureTabBinding;

import app.ids.ColorIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class YhFutureTabAdapter extends BaseQuickAdapter<String, YhFutureTabAdapter.VH> {

    public YhFutureTabAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final ItemYhFutureTabBinding binding;

        public VH(ViewGroup parent) {
            // The root must be a ShadowLayout holding a tvTab view, or construction throws naming
            // the missing id.
            super(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_yh_future_tab, parent, false));
            ShadowLayout root = (ShadowLayout) this.itemView;
            int id = ViewIds.tvTab;
            AppCompatTextView tvTab = (AppCompatTextView) ViewBindings.findChildViewById(this.itemView, id);
            if (tvTab != null) {
                this.binding = new ItemYhFutureTabBinding(root, root, tvTab);
                return;
            }
            String resourceName = this.itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, String title) {
        ItemYhFutureTabBinding binding = holder.binding;
        TextView textView = binding.tvTab;
        // A null title shows as empty text instead of leaving a recycled tab's old label.
        if (title == null) title = "";
        textView.setText(title);
        TextView textView2 = binding.tvTab;
        ShadowLayout shadowLayout = binding.slContainer;
        Context context;
        int color;
        // The first tab gets a gradient background and white text
        if (position == 0) {
            int startColor = Color.parseColor("#C09FE7");
            int endColor = Color.parseColor("#F491AD");
            shadowLayout.setGradientColor(startColor, endColor);
            context = getContext();
            color = ColorIds.white;
        } else {
            // Each branch sets both background and text color, so a holder recycled from position
            // 0 is styled again for its new position.
            shadowLayout.setLayoutBackground(ContextCompat.getColor(getContext(), ColorIds.white));
            context = getContext();
            color = ColorIds.color_666666;
        }
        textView2.setTextColor(ContextCompat.getColor(context, color));
    }
}

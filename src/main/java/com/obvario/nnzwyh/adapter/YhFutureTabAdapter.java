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

import kotlin.jvm.internal.Intrinsics;

/**
 * Tab strip adapter. Styling depends only on adapter position: position 0 is highlighted and every
 * other position is plain.
 */
public final class YhFutureTabAdapter extends BaseQuickAdapter<String, YhFutureTabAdapter.VH> {

    public YhFutureTabAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final ItemYhFutureTabBinding binding;

        public VH(ViewGroup viewGroup) {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_yh_future_tab, viewGroup, false));
            ShadowLayout root = (ShadowLayout) this.itemView;
            int i = ViewIds.tvTab;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(this.itemView, i);
            if (appCompatTextView != null) {
                this.binding = new ItemYhFutureTabBinding(root, root, appCompatTextView);
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return;
            }
            String resourceName = this.itemView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new VH(viewGroup);
    }

    @Override
    public final void onBindViewHolder(VH vh, int i, String obj) {
        VH holder = (VH) vh;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemYhFutureTabBinding binding = holder.binding;
        TextView textView = binding.tvTab;
        // A null tab label is shown as empty text.
        if (str == null) str = "";
        textView.setText(str);
        TextView textView2 = binding.tvTab;
        ShadowLayout shadowLayout = binding.slContainer;
        Context context;
        int color;
        // The first tab gets a gradient background and white text
        if (i == 0) {
            int startColor = Color.parseColor("#C09FE7");
            int endColor = Color.parseColor("#F491AD");
            shadowLayout.setGradientColor(startColor, endColor);
            context = getContext();
            color = ColorIds.white;
        } else {
            // Plain tabs get a white background and grey text.
            shadowLayout.setLayoutBackground(ContextCompat.getColor(getContext(), ColorIds.white));
            context = getContext();
            color = ColorIds.color_666666;
        }
        textView2.setTextColor(ContextCompat.getColor(context, color));
    }
}

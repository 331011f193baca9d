/*
 * Shows fixed-content rows from item_free_lesson_marquee without reading the list items. Before
 * wrapping the root in a bare VH, it confirms that the layout contains tvTitle and throws a
 * NullPointerException naming tvTitle if it does not.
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
import com.lihang.ShadowLayout;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class FreeLessonMarqueeAdapter extends BaseQuickAdapter<Object, FreeLessonMarqueeAdapter.VH> {

    @Override
    public final void onBindViewHolder(VH holder, int position, Object item) {
        // 条目内容固定，无需绑定数据
    }

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_free_lesson_marquee, parent, false);
        int id = ViewIds.tvTitle;
        // tvTitle is the only required child, and it is checked and then discarded.
        if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a ShadowLayout, otherwise the cast throws ClassCastException.
        ShadowLayout layout = (ShadowLayout) view;
        return new VH(layout);
    }

    public FreeLessonMarqueeAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public VH(View view) {
            super(view);
        }
    }
}

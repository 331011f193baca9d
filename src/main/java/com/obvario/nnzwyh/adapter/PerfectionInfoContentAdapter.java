/*
 * Draws one group's choices as bordered tiles that show each entry's name, and draws the tile
 * whose id equals selectedId as selected. The owning adapter writes selectedId and then asks for a
 * rebind, which is how the highlight moves.
 */
package com.obvario.nnzwyh.adapter;

import util.ScreenUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.databinding.ItemPerfectionInfoContentBinding;
import com.obvario.nnzwyh.entity.AccountResponse;

import app.ids.ColorIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class PerfectionInfoContentAdapter extends BaseQuickAdapter<AccountResponse.GatherInfoJson, PerfectionInfoContentAdapter.VH> {

    /**
     * Id of the selected entry; it starts at 0, so until it is set only an entry with id 0 shows
     * as selected.
     */
    public int selectedId;

    public PerfectionInfoContentAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final ItemPerfectionInfoContentBinding binding;

        public VH(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_perfection_info_content, parent, false));
            ShadowLayout root = (ShadowLayout) this.itemView;
            int id = ViewIds.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(this.itemView, id);
            if (tvTitle != null) {
                // The ShadowLayout root fills two binding slots, so the root and the container
                // styled during bind are one view.
                this.binding = new ItemPerfectionInfoContentBinding(root, root, tvTitle);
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
    public final void onBindViewHolder(VH holder, int position, AccountResponse.GatherInfoJson gatherInfoJson) {
        if (gatherInfoJson != null) {
            ItemPerfectionInfoContentBinding binding = holder.binding;
            binding.tvTitle.setText(gatherInfoJson.getName());
            // Example: with selectedId 7, the item with id 7 gets a 2dp stroke in color_333333 and
            // selected state true, while id 8 gets 1dp in color_7e7e7e and false.
            boolean selected = this.selectedId == gatherInfoJson.getId();
            // Selected items get a thicker, darker border
            int strokeDp = selected ? 2 : 1;
            float strokeWidth = ScreenUtils.dp2px(getContext(), strokeDp);
            ShadowLayout shadowLayout = binding.slContainer;
            shadowLayout.setStrokeWidth(strokeWidth);
            int color = ContextCompat.getColor(getContext(), selected ? ColorIds.color_333333 : ColorIds.color_7e7e7e);
            shadowLayout.setStrokeColor(color);
            // Every bind sets width, color and selected state, so a recycled tile never keeps the
            // previous item's highlight.
            shadowLayout.setSelected(selected);
        }
    }
}

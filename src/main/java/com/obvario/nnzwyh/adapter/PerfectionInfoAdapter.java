/*
 * Shows a vertical list of info groups, each row holding its own two-column grid of choices drawn
 * by PerfectionInfoContentAdapter. The view holder inflates the row layout and checks that its
 * child views exist before it builds the binding. Each bind rebuilds the grid from scratch: a new
 * layout manager, a new inner adapter fed the group's items, and that group's selected id copied
 * in. Clicks on a tile's container go to a ContentSelectListener that holds the inner adapter, the
 * group and this outer adapter.
 */
package com.obvario.nnzwyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.obvario.nnzwyh.databinding.ItemPerfectionInfoBinding;
import com.obvario.nnzwyh.entity.AccountResponse;

import app.landing.ViewExtensions;

import listener.ContentSelectListener;

import app.ids.LayoutIds;
import app.ids.ViewIds;

import java.util.Objects;

public final class PerfectionInfoAdapter extends BaseQuickAdapter<AccountResponse.GatherInfoList, PerfectionInfoAdapter.VH> {

    public Function0<Unit> selectionListener;

    public PerfectionInfoAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final ItemPerfectionInfoBinding binding;

        public VH(ViewGroup parent) {
            // Inflating with attachToRoot false lets the RecyclerView add the row itself; the
            // views looked up below must all be present or construction fails.
            super(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_perfection_info, parent, false));
            // id always holds the id looked up last, so the exception below names the first view
            // that is missing from the layout.
            int id = ViewIds.rvList;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(this.itemView, id);
            if (rvList != null) {
                id = ViewIds.space;
                Space space = (Space) ViewBindings.findChildViewById(this.itemView, id);
                if (space != null) {
                    id = ViewIds.tvTitle;
                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(this.itemView, id);
                    if (tvTitle != null) {
                        // Only the root and the grid reach the binding; the spacer and title are
                        // checked for existence but not kept.
                        this.binding = new ItemPerfectionInfoBinding((ConstraintLayout) this.itemView, rvList);
                        return;
                    }
                }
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
    public final void onBindViewHolder(VH holder, int position, AccountResponse.GatherInfoList gatherInfoList) {
        // A null item leaves the holder untouched, so a recycled row keeps whatever it showed
        // last.
        if (gatherInfoList != null) {
            ItemPerfectionInfoBinding binding = holder.binding;
            binding.infoList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            RecyclerView recyclerView = binding.infoList;
            ViewExtensions.configureAnimator(recyclerView);
            ViewExtensions.disableFocus(recyclerView);
            PerfectionInfoContentAdapter perfectionInfoContentAdapter = new PerfectionInfoContentAdapter();
            String field = gatherInfoList.getField();
            // A group whose field is null aborts the bind with a NullPointerException before the
            // grid gets an adapter.
            Objects.requireNonNull(field);
            // Register the click listener for the item container on the content adapter
            ContentSelectListener contentSelectListener = new ContentSelectListener(perfectionInfoContentAdapter, gatherInfoList, this);
            perfectionInfoContentAdapter.addOnItemChildClickListener(ViewIds.slContainer, contentSelectListener);
            recyclerView.setAdapter(perfectionInfoContentAdapter);
            perfectionInfoContentAdapter.submitList(gatherInfoList.getItems());
            // selectedId is written after the list is submitted, so the range change over
            // positions 0 to itemCount-1 makes every tile rebind against it; with 4 items,
            // positions 0 to 3 refresh.
            perfectionInfoContentAdapter.selectedId = gatherInfoList.getSelectedId();
            perfectionInfoContentAdapter.notifyItemRangeChanged(0, perfectionInfoContentAdapter.getItemCount());
        }
    }
}

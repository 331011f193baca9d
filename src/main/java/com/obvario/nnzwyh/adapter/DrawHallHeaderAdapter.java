/*
 * Supplies one header row, built from item_draw_hall_header, containing a BannerViewPager. Binding
 * a non-null DrawHallHeaderEntity sets only the banner's indicator slider widths. When the row is
 * attached under a StaggeredGridLayoutManager, it is marked full span so it stretches across every
 * column. Holder creation fails with a NullPointerException naming the first of ivIcon1, ivIcon2
 * or vpBanner that the layout lacks.
 */
package com.obvario.nnzwyh.adapter;

import util.ScreenUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.zhpan.bannerview.BannerViewPager;
import com.obvario.nnzwyh.databinding.ItemDrawHallHeaderBinding;
import com.obvario.nnzwyh.entity.DrawHallHeaderEntity;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class DrawHallHeaderAdapter
        extends BaseSingleItemAdapter<DrawHallHeaderEntity, DrawHallHeaderAdapter.VH> {

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public final void onBindViewHolder(VH holder, DrawHallHeaderEntity item) {
        // Only the indicator widths are set; none of the entity's fields are read here.
        if (item != null) {
            BannerViewPager bannerPager = holder.binding.bannerPager;
            // The widths are 4 dp for unselected indicators and 9 dp for the selected one,
            // converted to pixels for the current context.
            int normalWidth = ScreenUtils.dp2px(getContext(), 4.0f);
            int checkedWidth = ScreenUtils.dp2px(getContext(), 9.0f);
            bannerPager.setIndicatorSliderWidth(normalWidth, checkedWidth);
        }
    }

    public DrawHallHeaderAdapter() {
        super();
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // The superclass runs first, and the layout params are adjusted afterwards.
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only a StaggeredGridLayoutManager gives its children params of this type; under any
        // other layout manager the header is left unchanged.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) lp;
            // A full-span item takes the whole row width instead of one column cell.
            layoutParams.setFullSpan(true);
        }
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final ItemDrawHallHeaderBinding binding;

        public VH(ViewGroup parent) {
            this(inflate(parent));
        }

        private VH(ItemDrawHallHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * 加载头部布局，缺少必需的子视图时抛出异常
         */
        private static ItemDrawHallHeaderBinding inflate(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_draw_hall_header, parent, false);
            // ivIcon1 and ivIcon2 only need to exist; only vpBanner is kept in the binding.
            int id = ViewIds.ivIcon1;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds.ivIcon2;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = ViewIds.vpBanner;
                    BannerViewPager bannerPager = ViewBindings.findChildViewById(view, id);
                    if (bannerPager != null) {
                        // The cast requires the header layout's root to be a LinearLayout.
                        return new ItemDrawHallHeaderBinding((LinearLayout) view, bannerPager);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

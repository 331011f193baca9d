/*
 * Shows a list of HomeDataResponse.Article rows, each with an image, a title and a content text,
 * through BaseQuickAdapter. Each VH inflates the row layout once and keeps a binding that holds
 * the three child views. onBindViewHolder copies one article's fields into those views whenever
 * the list shows or recycles a row.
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
import com.obvario.nnzwyh.databinding.ItemHomeListBinding;
import com.obvario.nnzwyh.entity.HomeDataResponse;

import app.ids.ColorIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.util.ImageLoaderUtil;

public final class HomeListAdapter extends BaseQuickAdapter<HomeDataResponse.Article, HomeListAdapter.VH> {

    public HomeListAdapter() {
        super();
    }

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Context is ignored here; VH inflates using the parent's context.
        return new VH(parent);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position, HomeDataResponse.Article article) {
        // For a null article nothing is set, and a reused holder keeps the previous row's image
        // and texts.
        if (article != null) {
            ItemHomeListBinding binding = holder.binding;
            ShapeableImageView ivImg = binding.ivImg;
            // The image URL and a color resource id go to the shared loader; the title and content
            // strings go straight into their text views.
            ImageLoaderUtil.loadImage(ivImg, article.getImage(), ColorIds.color_c5c5c5);
            binding.tvTitle.setText(article.getTitle());
            binding.tvContent.setText(article.getContent());
        }
    }

    public static final class VH extends RecyclerView.ViewHolder {
        /**
         * Created once per holder and read on every bind.
         */
        public final ItemHomeListBinding binding;

        public VH(ViewGroup parent) {
            this(inflateBinding(parent));
        }

        private VH(ItemHomeListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates the item layout and binds its child views, failing on a missing one
        private static ItemHomeListBinding inflateBinding(ViewGroup parent) {
            // Inflated without attaching, since the RecyclerView adds the returned row to parent
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_home_list, parent, false);
            // Views are checked in the order ivImg, tvContent, tvTitle, and id follows each step,
            // so the exception names the first one absent: if only tvContent is missing, tvContent
            // is reported.
            int id = ViewIds.ivImg;
            ShapeableImageView ivImg = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (ivImg != null) {
                id = ViewIds.tvContent;
                AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (tvContent != null) {
                    id = ViewIds.tvTitle;
                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // The root view must be a ShadowLayout; any other root type makes this
                        // cast throw ClassCastException.
                        return new ItemHomeListBinding((ShadowLayout) view, ivImg, tvContent, tvTitle);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

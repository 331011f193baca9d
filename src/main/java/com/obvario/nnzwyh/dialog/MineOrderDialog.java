/*
 * Builds a bottom popup that shows a vertical list of order rows. The popup library takes its
 * layout from getImplLayoutId and its height cap from getMaxHeight. onCreate then looks up five
 * child views in a fixed order and throws on the first one that is missing. It stores three of
 * them in the binding, debounces the close button and gives the list eight blank rows through the
 * order adapter. The binding field stays null until onCreate has run.
 */
package com.obvario.nnzwyh.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.action.ActionHandler;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.landing.ViewExtensions;
import util.ScreenUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.obvario.nnzwyh.adapter.MineOrderAdapter;
import com.obvario.nnzwyh.databinding.DialogMineOrderBinding;
import com.obvario.nnzwyh.widget.TitleBar;

import java.util.ArrayList;

/**
 * Bottom popup listing orders. Its height is capped, and its views are looked up and wired in
 * onCreate().
 */
public final class MineOrderDialog extends BottomPopupView {
   /**
    * Assigned only in onCreate, after all five lookups succeed, so it is null before that.
    */
   public DialogMineOrderBinding binding;

   protected MineOrderDialog(Context context) {
      super(context);
   }

   @Override
   public int getImplLayoutId() {
      return LayoutIds.dialog_mine_order;
   }

   @Override
   public int getMaxHeight() {
      // The cap is 76% of the screen height, truncated to whole pixels: a 2000px screen gives
      // (int)(2000 * 0.76) = 1520.
      return (int)(ScreenUtils.getScreenHeight(this.getContext()) * 0.76F);
   }

   @Override
   public final void onCreate() {
      View popupImplView = this.getPopupImplView();
      // viewId always holds the id being looked up, so when a lookup fails the error at the end
      // names that view.
      int viewId = ViewIds.flClose;
      FrameLayout flClose = (FrameLayout)ViewBindings.findChildViewById(popupImplView, viewId);
      if (flClose != null) {
         viewId = ViewIds.flTitleBar;
         FrameLayout flTitlebar = (FrameLayout)ViewBindings.findChildViewById(popupImplView, viewId);
         if (flTitlebar != null) {
            viewId = ViewIds.rvList;
            RecyclerView rvList = (RecyclerView)ViewBindings.findChildViewById(popupImplView, viewId);
            if (rvList != null) {
               viewId = ViewIds.titleBar;
               TitleBar titleBar = (TitleBar)ViewBindings.findChildViewById(popupImplView, viewId);
               if (titleBar != null) {
                  viewId = ViewIds.tvText;
                  AppCompatTextView tvText = (AppCompatTextView)ViewBindings.findChildViewById(popupImplView, viewId);
                  if (tvText != null) {
                     // The binding keeps only the root, close button and list; the title bar,
                     // title container and text view are checked but not stored. The root must be
                     // a ShadowLayout or the cast throws.
                     this.binding = new DialogMineOrderBinding((ShadowLayout)popupImplView, flClose, rvList);
                     // The close tap is debounced and handed to an ActionHandler built with code
                     // 10 and this dialog.
                     ViewExtensions.setDebouncedClick(flClose, new ActionHandler(10, this));
                     ViewExtensions.disableFocus(this.binding.orderList);
                     // LinearLayoutManager defaults to vertical orientation, so rows stack top to
                     // bottom.
                     LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
                     this.binding.orderList.setLayoutManager(layoutManager);
                     this.binding.orderList.setAdapter(this.getOrderAdapter());
                     BaseQuickAdapter adapter = this.getOrderAdapter();
                     // one placeholder entry for each position from 1 to 8
                     ArrayList<Object> items = new ArrayList<>();
                     for (int position = 1; position <= 8; position++) {
                        items.add(new Object());
                     }
                     // The adapter gets exactly eight entries, one for each pass of the loop.
                     adapter.submitList(items);
                     // Returning here skips the missing-view error below.
                     return;
                  }
               }
            }
         }
      }

      // The message uses the resource name of the last id tried, which is the first view that
      // could not be found.
      String resourceName = popupImplView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   private final MineOrderAdapter getOrderAdapter() {
      throw null;
   }
}

/*
 * Builds a bottom settings popup whose height is capped at 76% of the screen. onCreate requires
 * six child views and throws with the resource name of the first one missing. It then attaches
 * debounced SettingClickAction handlers to four of them: the close button, about-us, logoff and
 * logout. No binding object is kept, so the views are reachable only through the handlers.
 */
package com.obvario.nnzwyh.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.landing.ViewExtensions;
import util.ScreenUtils;

import com.lihang.ShadowLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.obvario.nnzwyh.widget.TitleBar;

import dialogs.SettingClickAction;

public final class SettingDialog extends BottomPopupView {
   public static final int zero = 0;

   public SettingDialog(Context context) {
      super(context);
   }

   @Override
   public int getImplLayoutId() {
      return LayoutIds.dialog_setting;
   }

   @Override
   public int getMaxHeight() {
      // Example: a 2400px screen gives (int)(2400 * 0.76) = 1824px.
      return (int)(ScreenUtils.getScreenHeight(this.getContext()) * 0.76F);
   }

   @Override
   public final void onCreate() {
      View popupImplView = this.getPopupImplView();
      // Each lookup first stores its id here, so the error below reports the view that was not
      // found.
      int viewId = ViewIds.flClose;
      FrameLayout flClose = (FrameLayout)ViewBindings.findChildViewById(popupImplView, viewId);
      if (flClose != null) {
         viewId = ViewIds.flTitleBar;
         FrameLayout flTitleBar = (FrameLayout)ViewBindings.findChildViewById(popupImplView, viewId);
         if (flTitleBar != null) {
            viewId = ViewIds.titleBar;
            TitleBar titleBar = (TitleBar)ViewBindings.findChildViewById(popupImplView, viewId);
            if (titleBar != null) {
               viewId = ViewIds.tvAboutUs;
               AppCompatTextView tvAboutUs = (AppCompatTextView)ViewBindings.findChildViewById(popupImplView, viewId);
               if (tvAboutUs != null) {
                  viewId = ViewIds.tvLogoff;
                  AppCompatTextView tvLogoff = (AppCompatTextView)ViewBindings.findChildViewById(popupImplView, viewId);
                  if (tvLogoff != null) {
                     viewId = ViewIds.tvLogout;
                     AppCompatTextView tvLogout = (AppCompatTextView)ViewBindings.findChildViewById(popupImplView, viewId);
                     if (tvLogout != null) {
                        ShadowLayout root = (ShadowLayout)popupImplView;
                        // All four handlers share one action class bound to this dialog; the
                        // second argument, 0 to 3, selects close, about-us, logoff or logout.
                        ViewExtensions.setDebouncedClick(flClose, new SettingClickAction(this, 0));
                        ViewExtensions.setDebouncedClick(tvAboutUs, new SettingClickAction(this, 1));
                        ViewExtensions.setDebouncedClick(tvLogoff, new SettingClickAction(this, 2));
                        ViewExtensions.setDebouncedClick(tvLogout, new SettingClickAction(this, 3));
                        // Returning skips the missing-view error.
                        return;
                     }
                  }
               }
            }
         }
      }

      // Reached only after some lookup returned null; getResourceName turns that id into a
      // readable name.
      String resourceName = popupImplView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}

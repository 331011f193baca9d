/*
 * Builds a centered consent popup whose width is the real display width minus 100dp. onCreate
 * finds eleven required child views in a fixed order and throws with the name of the first one
 * that is missing. It then stores five of them in the binding. Two text links get shared agreement
 * click handlers, and the confirm and cancel buttons each get a PrivacyLayoutAction tied to this
 * dialog. The two public callback fields are only stored here, for other code to set and read.
 */
package com.obvario.nnzwyh.dialog;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.landing.ViewExtensions;

import util.ScreenUtils;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.core.CenterPopupView;
import com.obvario.nnzwyh.databinding.DialogPrivacyAgreementBinding;

import kotlin.jvm.functions.Function0;

import dialogs.AgreementLinkAction;
import dialogs.PrivacyLayoutAction;

public final class PrivacyAgreementDialog extends CenterPopupView {
   public static final int zero = 0;
   /**
    * Public no-argument Kotlin callbacks that callers assign; nothing in this class sets or
    * invokes them.
    */
   public Function0 cancelCallback;
   public Function0 confirmCallback;
   /**
    * Null until onCreate has found every required view.
    */
   public DialogPrivacyAgreementBinding binding;

   public PrivacyAgreementDialog(Context context) {
      super(context);
   }

   @Override
   public int getMaxWidth() {
      // getSystemService can return null, and that case is handled below with a width of -1.
      WindowManager windowManager = (WindowManager)this.getContext().getSystemService(Context.WINDOW_SERVICE);
      int screenWidth;
      if (windowManager == null) {
         screenWidth = -1;
      } else {
         Point size = new Point();
         // getRealSize reports the full display size, including areas taken by system bars.
         windowManager.getDefaultDisplay().getRealSize(size);
         // Example: a real width of 1080px at 3x density gives 1080 - 300 = 780px as the maximum
         // width.
         screenWidth = size.x;
      }

      // Width is the display's real width minus 100dp. Without a window
      // manager the width starts at -1, so the result is negative.
      return screenWidth - ScreenUtils.dp2px(this.getContext(), 100.0F);
   }

   @Override
   public int getImplLayoutId() {
      return LayoutIds.dialog_privacy_agreement;
   }

   @Override
   public final void onCreate() {
      View popupImplView = this.getPopupImplView();
      // viewId tracks the lookup in progress, so the error at the end names the missing view.
      int viewId = ViewIds.hDivider;
      View hDivider = ViewBindings.findChildViewById(popupImplView, viewId);
      if (hDivider != null) {
         viewId = ViewIds.slCancel;
         ShadowLayout slCancel = (ShadowLayout)ViewBindings.findChildViewById(popupImplView, viewId);
         if (slCancel != null) {
            viewId = ViewIds.slConfirm;
            ShadowLayout slConfirm = (ShadowLayout)ViewBindings.findChildViewById(popupImplView, viewId);
            if (slConfirm != null) {
               viewId = ViewIds.tv1;
               AppCompatTextView tv1 = (AppCompatTextView)ViewBindings.findChildViewById(popupImplView, viewId);
               if (tv1 != null) {
                  viewId = ViewIds.tv2;
                  AppCompatTextView tv2 = (AppCompatTextView)ViewBindings.findChildViewById(popupImplView, viewId);
                  if (tv2 != null) {
                     viewId = ViewIds.tv3;
                     AppCompatTextView tv3 = (AppCompatTextView)ViewBindings.findChildViewById(popupImplView, viewId);
                     if (tv3 != null) {
                        viewId = ViewIds.tv4;
                        AppCompatTextView tv4 = (AppCompatTextView)ViewBindings.findChildViewById(popupImplView, viewId);
                        if (tv4 != null) {
                           viewId = ViewIds.tv5;
                           AppCompatTextView tv5 = (AppCompatTextView)ViewBindings.findChildViewById(popupImplView, viewId);
                           if (tv5 != null) {
                              viewId = ViewIds.tv6;
                              AppCompatTextView tv6 = (AppCompatTextView)ViewBindings.findChildViewById(popupImplView, viewId);
                              if (tv6 != null) {
                                 viewId = ViewIds.tv7;
                                 AppCompatTextView tv7 = (AppCompatTextView)ViewBindings.findChildViewById(popupImplView, viewId);
                                 if (tv7 != null) {
                                    viewId = ViewIds.tvTitle;
                                    AppCompatTextView tvTitle = (AppCompatTextView)ViewBindings.findChildViewById(popupImplView, viewId);
                                    if (tvTitle != null) {
                                       // Only the root, both buttons, tv4 and tv7 go into the
                                       // binding. The divider, tv1 to tv3, tv5, tv6 and the title
                                       // are required but not kept. The root must be a FrameLayout
                                       // or the cast throws.
                                       this.binding = new DialogPrivacyAgreementBinding((FrameLayout)popupImplView, slCancel, slConfirm, tv4, tv7);
                                       // tv4 and tv7 get static shared handlers that are not tied
                                       // to this dialog instance.
                                       ViewExtensions.setDebouncedClick(tv4, AgreementLinkAction.userAgreementClick);
                                       ViewExtensions.setDebouncedClick(this.binding.tv7, AgreementLinkAction.privacyAgreementClick);
                                       // Confirm and cancel use the same action class with this
                                       // dialog, told apart only by the second argument, 0 for
                                       // confirm and 1 for cancel.
                                       ViewExtensions.setDebouncedClick(this.binding.slConfirm, new PrivacyLayoutAction(this, 0));
                                       ViewExtensions.setDebouncedClick(this.binding.slCancel, new PrivacyLayoutAction(this, 1));
                                       return;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; the resource name comes from the id that failed.
      String resourceName = popupImplView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}

/*
 * Keeps the free-apply dialog's views: an image, a button text and a plain View, all inside a
 * ConstraintLayout root that getRoot returns.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogFreeApplyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView ivImg;

  public final AppCompatTextView tvButton;

  /**
   * Typed only as View, so it exposes no more than the base View methods, such as visibility and
   * click listeners.
   */
  public final View viewMask;

  public DialogFreeApplyBinding(ConstraintLayout rootView, AppCompatImageView ivImg,
      AppCompatTextView tvButton, View viewMask) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvButton = tvButton;
    this.viewMask = viewMask;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

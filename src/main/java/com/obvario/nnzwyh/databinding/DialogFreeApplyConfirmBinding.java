/*
 * Keeps typed references to a dialog layout's views under a ConstraintLayout root: an image view,
 * a ShadowLayout, a text view and a plain View.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * Holds the views of one inflated layout. Every field is final and is set only by the constructor.
 */
public final class DialogFreeApplyConfirmBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView ivApplyConfirmBg;

  public final ShadowLayout slButton;

  public final AppCompatTextView tvButton;

  /**
   * Typed only as View, so only the base View API is available through this field unless the
   * caller casts it.
   */
  public final View viewMask;

  public DialogFreeApplyConfirmBinding(ConstraintLayout rootView,
      AppCompatImageView ivApplyConfirmBg, ShadowLayout slButton, AppCompatTextView tvButton,
      View viewMask) {
    this.rootView = rootView;
    this.ivApplyConfirmBg = ivApplyConfirmBg;
    this.slButton = slButton;
    this.tvButton = tvButton;
    this.viewMask = viewMask;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Keeps typed references to a dialog layout's views: two image views, three ShadowLayout panels or
 * buttons and three text views, under a root that is itself a ShadowLayout.
 */
package com.obvario.nnzwyh.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * Holds the views of one inflated layout. Every field is final and is set only by the constructor.
 */
public final class DialogChoosePayWayBinding implements ViewBinding {
  /**
   * Unlike the bindings with a ConstraintLayout root, this root is a ShadowLayout, and getRoot
   * returns that same type.
   */
  public final ShadowLayout rootView;

  public final AppCompatImageView ivWxChecked;

  public final AppCompatImageView ivZfbChecked;

  public final ShadowLayout slButton;

  public final ShadowLayout slWxPanel;

  public final ShadowLayout slZfbPanel;

  public final AppCompatTextView tvPayDesc;

  public final AppCompatTextView tvWxTitle;

  public final AppCompatTextView tvZfbTitle;

  /**
   * The parameters come in the same order as the fields, and each one goes into the field of the
   * same name.
   */
  public DialogChoosePayWayBinding(ShadowLayout rootView, AppCompatImageView ivWxChecked,
      AppCompatImageView ivZfbChecked, ShadowLayout slButton, ShadowLayout slWxPanel,
      ShadowLayout slZfbPanel, AppCompatTextView tvPayDesc, AppCompatTextView tvWxTitle,
      AppCompatTextView tvZfbTitle) {
    this.rootView = rootView;
    this.ivWxChecked = ivWxChecked;
    this.ivZfbChecked = ivZfbChecked;
    this.slButton = slButton;
    this.slWxPanel = slWxPanel;
    this.slZfbPanel = slZfbPanel;
    this.tvPayDesc = tvPayDesc;
    this.tvWxTitle = tvWxTitle;
    this.tvZfbTitle = tvZfbTitle;
  }

  /**
   * Returns the root as a ShadowLayout rather than a plain View, so callers can use its own API
   * without casting.
   */
  @Override
  public final ShadowLayout getRoot() {
    return rootView;
  }
}

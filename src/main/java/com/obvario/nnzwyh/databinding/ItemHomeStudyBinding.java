/*
 * Keeps a home study item's image and title under a ShadowLayout root.
 */
package com.obvario.nnzwyh.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

/**
 * Public and final like the rest of these bindings: callers read the fields directly, and none can
 * be reassigned after construction.
 */
public final class ItemHomeStudyBinding implements ViewBinding {
  public final ShadowLayout rootView;

  public final ShapeableImageView ivImg;

  public final AppCompatTextView tvTitle;

  public ItemHomeStudyBinding(ShadowLayout rootView, ShapeableImageView ivImg,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  public final ShadowLayout getRoot() {
    return rootView;
  }
}

/*
 * Holds a home course-learning row: a plain AppCompatImageView and a title, with a ShadowLayout
 * root that getRoot returns.
 */
package com.obvario.nnzwyh.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class ItemHomeCourseLearningBinding implements ViewBinding {
  public final ShadowLayout rootView;

  /**
   * An AppCompatImageView here, where most home rows use ShapeableImageView, so this field gives
   * no shape styling.
   */
  public final AppCompatImageView ivImg;

  public final AppCompatTextView tvTitle;

  public ItemHomeCourseLearningBinding(ShadowLayout rootView, AppCompatImageView ivImg,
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

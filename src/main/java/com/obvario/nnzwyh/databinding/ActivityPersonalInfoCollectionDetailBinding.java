/*
 * Holds a detail screen's views: a root ConstraintLayout, an image view ivImg and two text views,
 * tvTitle and tvContent, each set once by the constructor.
 */
package com.obvario.nnzwyh.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityPersonalInfoCollectionDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView ivImg;

  public final AppCompatTextView tvContent;

  public final AppCompatTextView tvTitle;

  /**
   * Arguments come as image, content, then title, in field order; tvContent and tvTitle share a
   * type, so passing them swapped still compiles.
   */
  public ActivityPersonalInfoCollectionDetailBinding(ConstraintLayout rootView,
      AppCompatImageView ivImg, AppCompatTextView tvContent, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Holds the views of one row of the first course tab: a ShapeableImageView, a button text and a
 * title text, all under a ConstraintLayout root.
 */
package com.obvario.nnzwyh.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCourseTab1Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView ivImg;

  /**
   * The only course-tab row with a button text; the second and third tab rows carry just an image
   * and a title.
   */
  public final AppCompatTextView tvButton;

  public final AppCompatTextView tvTitle;

  public ItemCourseTab1Binding(ConstraintLayout rootView, ShapeableImageView ivImg,
      AppCompatTextView tvButton, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvButton = tvButton;
    this.tvTitle = tvTitle;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

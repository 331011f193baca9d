/*
 * Holds typed references for an item layout with a ConstraintLayout root and one
 * ShapeableImageView; the constructor stores both as given and getRoot returns the root.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHomeYhFutureBannerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * ShapeableImageView is a Material ImageView whose corners and outline can be shaped.
   */
  public final ShapeableImageView image;

  public ItemHomeYhFutureBannerBinding(ConstraintLayout rootView, ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

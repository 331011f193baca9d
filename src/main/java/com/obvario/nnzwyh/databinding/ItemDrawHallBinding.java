/*
 * Holds typed references for an item layout: a ConstraintLayout root wrapping one Material
 * ShapeableImageView.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemDrawHallBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView image;

  public ItemDrawHallBinding(ConstraintLayout rootView, ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  /**
   * Returns the ConstraintLayout root so callers can add the whole item to a parent.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}

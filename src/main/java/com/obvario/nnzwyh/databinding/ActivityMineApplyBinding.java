/*
 * Holds typed references to a layout whose root is a ConstraintLayout containing one RecyclerView,
 * so callers reach both without looking views up.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityMineApplyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView applyList;

  public ActivityMineApplyBinding(ConstraintLayout rootView, RecyclerView applyList) {
    this.rootView = rootView;
    this.applyList = applyList;
  }

  /**
   * Returns the ConstraintLayout stored by the constructor.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}

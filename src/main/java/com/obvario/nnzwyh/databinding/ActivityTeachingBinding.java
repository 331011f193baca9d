package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds typed references to a layout made of a ConstraintLayout root and one RecyclerView, letting
 * callers use the list without looking views up.
 */
public final class ActivityTeachingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView teachingList;

  public ActivityTeachingBinding(ConstraintLayout rootView, RecyclerView teachingList) {
    this.rootView = rootView;
    this.teachingList = teachingList;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor, as ViewBinding requires.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Holds typed references for an item layout whose ConstraintLayout root contains a nested
 * RecyclerView, exposed as infoList.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemPerfectionInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView infoList;

  public ItemPerfectionInfoBinding(ConstraintLayout rootView, RecyclerView infoList) {
    this.rootView = rootView;
    this.infoList = infoList;
  }

  /**
   * Returns the stored ConstraintLayout so the whole item can be attached to a parent.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}

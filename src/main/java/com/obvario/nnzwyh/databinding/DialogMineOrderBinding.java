/*
 * Holds typed references for a dialog layout whose root is a ShadowLayout from the com.lihang
 * library and which contains one RecyclerView; getRoot returns the ShadowLayout.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class DialogMineOrderBinding implements ViewBinding {
  public final ShadowLayout rootView;

  public final RecyclerView orderList;

  public DialogMineOrderBinding(ShadowLayout rootView, FrameLayout barFrameLayout,
      RecyclerView orderList) {
    this.rootView = rootView;
    this.orderList = orderList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class JunkXbhmhHuaweireleaseComJzdXbhmhAbzgdlb37ActivityRzzbyb1Binding implements ViewBinding {
  /**
   * Always returns null, so callers must null-check before using the result.
   */
  @Override
  public final View getRoot() {
    // This binding has no root view.
    return null;
  }
}

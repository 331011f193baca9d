/*
 * Wraps a layout that exposes only its ConstraintLayout root; getRoot returns that same view, so
 * no child views are reachable through this binding.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityWelcomeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ActivityWelcomeBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

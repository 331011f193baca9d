/*
 * Holds the about-us screen's views, a root ConstraintLayout and two text views named for the app
 * name and the version name, each set once by the constructor.
 */
package com.obvario.nnzwyh.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAboutUsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView tvAppName;

  public final AppCompatTextView tvVersionName;

  /**
   * Every field is final and is set only here, so a binding keeps the same views for its whole
   * life and holds no other state.
   */
  public ActivityAboutUsBinding(ConstraintLayout rootView, AppCompatTextView tvAppName,
      AppCompatTextView tvVersionName) {
    this.rootView = rootView;
    this.tvAppName = tvAppName;
    this.tvVersionName = tvVersionName;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

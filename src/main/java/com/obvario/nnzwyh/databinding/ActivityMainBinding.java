/*
 * Holds the main screen's views: a root ConstraintLayout, a Guideline named line and the
 * BottomRoundNavigation tabs, each set once by the constructor.
 */
package com.obvario.nnzwyh.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.obvario.nnzwyh.tabs.BottomRoundNavigation;

public final class ActivityMainBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Guideline line;

  public final BottomRoundNavigation tabs;

  /**
   * Each view is stored once in a final field; the binding keeps no other state.
   */
  public ActivityMainBinding(ConstraintLayout rootView, Guideline line,
      BottomRoundNavigation tabs) {
    this.rootView = rootView;
    this.line = line;
    this.tabs = tabs;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

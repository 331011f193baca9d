/*
 * Holds the privacy screen's views: a ConstraintLayout root and two text views, each final and set
 * once by the constructor, with getRoot returning that root.
 */
package com.obvario.nnzwyh.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityPrivacyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView tvItem1;

  public final AppCompatTextView tvItem2;

  public ActivityPrivacyBinding(ConstraintLayout rootView, AppCompatTextView tvItem1,
      AppCompatTextView tvItem2) {
    this.rootView = rootView;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
  }

  /**
   * Required by ViewBinding; returns the same rootView the constructor stored, never a new view.
   */
  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Holds the article detail screen's views: a root ConstraintLayout, a TitleBar and a LinearLayout
 * container, each set once by the constructor.
 */
package com.obvario.nnzwyh.databinding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvario.nnzwyh.widget.TitleBar;

public final class ActivityArticleDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout llContainer;

  public final TitleBar titleBar;

  public ActivityArticleDetailBinding(ConstraintLayout rootView, LinearLayout llContainer,
      TitleBar titleBar) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.titleBar = titleBar;
  }

  /**
   * Returns the rootView field typed as ConstraintLayout, narrower than the plain View that
   * ViewBinding declares.
   */
  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

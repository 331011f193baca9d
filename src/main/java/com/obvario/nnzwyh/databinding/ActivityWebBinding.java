/*
 * Holds the web screen's views. Unlike most bindings here, its root is a LinearLayout, and it also
 * keeps a second LinearLayout and the app's TitleBar.
 */
package com.obvario.nnzwyh.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obvario.nnzwyh.widget.TitleBar;

public final class ActivityWebBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * A field distinct from rootView, so views added to it go inside the layout rather than at its
   * root.
   */
  public final LinearLayout container;

  public final TitleBar titleBar;

  public ActivityWebBinding(LinearLayout rootView, LinearLayout container, TitleBar titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }
}

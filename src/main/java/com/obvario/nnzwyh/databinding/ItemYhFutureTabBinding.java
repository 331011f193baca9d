/*
 * Holds a tab item's views: a ShadowLayout slContainer and the tab's text, under a ShadowLayout
 * root.
 */
package com.obvario.nnzwyh.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class ItemYhFutureTabBinding implements ViewBinding {
  public final ShadowLayout rootView;

  public final ShadowLayout slContainer;

  public final AppCompatTextView tvTab;

  /**
   * Same shape as ItemPerfectionInfoContentBinding, with the text field named tvTab instead of
   * tvTitle.
   */
  public ItemYhFutureTabBinding(ShadowLayout rootView, ShadowLayout slContainer,
      AppCompatTextView tvTab) {
    this.rootView = rootView;
    this.slContainer = slContainer;
    this.tvTab = tvTab;
  }

  @Override
  public final ShadowLayout getRoot() {
    return rootView;
  }
}

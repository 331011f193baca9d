/*
 * Keeps one item of the perfection-info content: a ShadowLayout named slContainer and a title
 * text, under a ShadowLayout root.
 */
package com.obvario.nnzwyh.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class ItemPerfectionInfoContentBinding implements ViewBinding {
  public final ShadowLayout rootView;

  /**
   * slContainer and rootView are both ShadowLayouts, kept as separate fields.
   */
  public final ShadowLayout slContainer;

  public final AppCompatTextView tvTitle;

  public ItemPerfectionInfoContentBinding(ShadowLayout rootView, ShadowLayout slContainer,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.slContainer = slContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  public final ShadowLayout getRoot() {
    return rootView;
  }
}

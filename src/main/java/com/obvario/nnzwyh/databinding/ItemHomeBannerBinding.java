/*
 * Keeps a home banner item's cover image, with a ShadowLayout as the root.
 */
package com.obvario.nnzwyh.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class ItemHomeBannerBinding implements ViewBinding {
  public final ShadowLayout rootView;

  public final AppCompatImageView ivCover;

  /**
   * Stored apart from rootView even though both are ShadowLayouts, so the constructor's first and
   * third arguments must not be swapped.
   */
  public final ShadowLayout shadowLayout;

  public ItemHomeBannerBinding(ShadowLayout rootView, AppCompatImageView ivCover,
      ShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.shadowLayout = shadowLayout;
  }

  @Override
  public final ShadowLayout getRoot() {
    return rootView;
  }
}

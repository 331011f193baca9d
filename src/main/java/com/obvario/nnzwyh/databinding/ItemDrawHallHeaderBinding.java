/*
 * Holds typed references for a header layout whose LinearLayout root contains a BannerViewPager
 * from the com.zhpan bannerview library.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;

public final class ItemDrawHallHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final BannerViewPager bannerPager;

  public ItemDrawHallHeaderBinding(LinearLayout rootView, BannerViewPager bannerPager) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
  }

  /**
   * Returns the LinearLayout root, typed as View as ViewBinding requires.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Ties the course fragment's tab row, the app's CommonTabLayout, and its ViewPager together under
 * a ConstraintLayout root, so the fragment reaches both from one object.
 */
package com.obvario.nnzwyh.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvario.nnzwyh.widget.CommonTabLayout;

public final class FragmentCourseBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CommonTabLayout tabs;

  /**
   * A classic androidx ViewPager, not a ViewPager2.
   */
  public final ViewPager vpContent;

  public FragmentCourseBinding(ConstraintLayout rootView, CommonTabLayout tabs,
      ViewPager vpContent) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.vpContent = vpContent;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

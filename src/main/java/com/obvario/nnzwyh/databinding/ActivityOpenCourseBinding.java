/*
 * Holds the open-course screen's views: a root ConstraintLayout and two RecyclerViews, rvList and
 * rvVideoList, each set once by the constructor.
 */
package com.obvario.nnzwyh.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityOpenCourseBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView rvList;

  public final RecyclerView rvVideoList;

  public ActivityOpenCourseBinding(ConstraintLayout rootView, RecyclerView rvList,
      RecyclerView rvVideoList) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.rvVideoList = rvVideoList;
  }

  /**
   * Returns the rootView field typed as ConstraintLayout, narrower than the View that ViewBinding
   * declares.
   */
  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

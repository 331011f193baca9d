/*
 * Holds the free-lesson screen's views: a root ConstraintLayout, the list rvList and the marquee
 * rvMarquee, each set once by the constructor.
 */
package com.obvario.nnzwyh.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvario.nnzwyh.widget.AutoScrollRecyclerView;

public final class ActivityFreeLessonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView rvList;

  /**
   * An AutoScrollRecyclerView, the type that AutoScrollCollector scrolls 10 px to the left on each
   * tick; rvList is a plain RecyclerView.
   */
  public final AutoScrollRecyclerView rvMarquee;

  public ActivityFreeLessonBinding(ConstraintLayout rootView, RecyclerView rvList,
      AutoScrollRecyclerView rvMarquee) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.rvMarquee = rvMarquee;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

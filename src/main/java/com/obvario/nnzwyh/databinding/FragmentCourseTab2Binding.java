/*
 * Binds a layout rooted in a RecyclerView, keeping the root and the list reference in two fields;
 * getRoot returns the root typed as View.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentCourseTab2Binding implements ViewBinding {
  public final RecyclerView rootView;

  public final RecyclerView firstList;

  public FragmentCourseTab2Binding(RecyclerView rootView, RecyclerView firstList) {
    this.rootView = rootView;
    this.firstList = firstList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

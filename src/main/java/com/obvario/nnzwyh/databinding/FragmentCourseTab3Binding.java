/*
 * Binds a layout whose top-level view is a RecyclerView and offers a static inflate that builds
 * the binding from a LayoutInflater.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ids.LayoutIds;

public final class FragmentCourseTab3Binding implements ViewBinding {
  public final RecyclerView rootView;

  public final RecyclerView firstList;

  public FragmentCourseTab3Binding(RecyclerView rootView, RecyclerView firstList) {
    this.rootView = rootView;
    this.firstList = firstList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentCourseTab3Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params; the view is
    // added by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_course_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout root is not a RecyclerView; the same view
    // then fills both fields.
    RecyclerView rvList = (RecyclerView) root;
    return new FragmentCourseTab3Binding(rvList, rvList);
  }
}

/*
 * Keeps typed references to a layout's views: a Guideline, an LVCircularZoom, a ShadowLayout and
 * two text views, all under a ConstraintLayout root.
 */
package com.obvario.nnzwyh.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.widget.LVCircularZoom;

/**
 * Holds the views of one inflated layout. Every field is final and is set only by the constructor.
 */
public final class ActivityWxAuthBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Guideline guideline;

  public final LVCircularZoom loadingView;

  public final ShadowLayout slButton;

  public final AppCompatTextView tvButton;

  public final AppCompatTextView tvDesc;

  /**
   * Stores each reference exactly as given and checks none of them, so the fields hold whatever
   * the caller supplied, null included.
   */
  public ActivityWxAuthBinding(ConstraintLayout rootView, Guideline guideline,
      LVCircularZoom loadingView, ShadowLayout slButton, AppCompatTextView tvButton,
      AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.loadingView = loadingView;
    this.slButton = slButton;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
  }

  /**
   * The covariant return type lets callers use the root as a ConstraintLayout directly.
   */
  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Gives a screen its layout's views as fields, set once by the constructor. getRoot returns the
 * outermost view, and every other field is a view found inside that layout.
 */
package com.obvario.nnzwyh.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.widget.LoadingView;

/**
 * Holds the views of one inflated layout. Every field is final and is set only by the constructor.
 */
public final class ActivityCourseDetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout flStudy;

  /**
   * A Guideline draws nothing; it only marks a position that other views are constrained to.
   */
  public final Guideline guideline;

  public final AppCompatImageView ivClose;

  public final LinearLayout llContainer;

  public final LoadingView loadingView;

  /**
   * A PlayerView shows whatever player is attached to it; VideoSource.from makes the MediaItem for
   * a video URL.
   */
  public final PlayerView playerView;

  public final ShadowLayout slButton;

  public final AppCompatTextView tvButton;

  /**
   * Stores each view as given, without null checks.
   */
  public ActivityCourseDetailBinding(ConstraintLayout rootView, FrameLayout flStudy,
      Guideline guideline, AppCompatImageView ivClose, LinearLayout llContainer,
      LoadingView loadingView, PlayerView playerView, ShadowLayout slButton,
      AppCompatTextView tvButton) {
    this.rootView = rootView;
    this.flStudy = flStudy;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.loadingView = loadingView;
    this.playerView = playerView;
    this.slButton = slButton;
    this.tvButton = tvButton;
  }

  /**
   * Narrowed return type, so callers need no cast.
   */
  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

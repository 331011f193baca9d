/*
 * Gives a screen its layout's views as fields, set once by the constructor. An image view, a
 * player, buttons and a guideline sit under the root that getRoot returns.
 */
package com.obvario.nnzwyh.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obvario.nnzwyh.widget.LoadingView;

/**
 * Holds the views of one inflated layout. Every field is final and is set only by the constructor.
 */
public final class ActivityLandingPageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Guideline guideline;

  public final AppCompatImageView ivButton;

  public final AppCompatImageView ivClose;

  /**
   * SubsamplingScaleImageView decodes large images in tiles and is not an ImageView subclass, so
   * it is given images through its own setImage API rather than setImageDrawable.
   */
  public final SubsamplingScaleImageView ivImg;

  public final LoadingView loadingView;

  public final PlayerView playerView;

  public final AppCompatTextView tvButtonDesc;

  /**
   * Stores each view as given, without null checks.
   */
  public ActivityLandingPageBinding(ConstraintLayout rootView, Guideline guideline,
      AppCompatImageView ivButton, AppCompatImageView ivClose, SubsamplingScaleImageView ivImg,
      LoadingView loadingView, PlayerView playerView, AppCompatTextView tvButtonDesc) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivButton = ivButton;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.loadingView = loadingView;
    this.playerView = playerView;
    this.tvButtonDesc = tvButtonDesc;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Keeps typed references to a layout's views: a PlayerView from ExoPlayer, a LoadingView, a
 * ShadowLayout and a title text view under a ConstraintLayout root. Callers can reach them without
 * looking up ids.
 */
package com.obvario.nnzwyh.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.widget.LoadingView;

/**
 * Holds the views of one inflated layout. Every field is final and is set only by the constructor.
 */
public final class ActivityRookieFirstLessonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LoadingView loadingView;

  public final PlayerView playerView;

  public final ShadowLayout slButton;

  public final AppCompatTextView tvTitle;

  public ActivityRookieFirstLessonBinding(ConstraintLayout rootView, LoadingView loadingView,
      PlayerView playerView, ShadowLayout slButton, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.playerView = playerView;
    this.slButton = slButton;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the constraint
   * layout API without a cast.
   */
  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

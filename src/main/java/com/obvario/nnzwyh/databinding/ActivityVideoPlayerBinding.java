/*
 * Bundles the video screen's ExoPlayer PlayerView and the app's LoadingView under one
 * ConstraintLayout root, all fixed at construction.
 */
package com.obvario.nnzwyh.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.obvario.nnzwyh.widget.LoadingView;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The app's own ProgressBar subclass, typed as LoadingView rather than as a plain ProgressBar.
   */
  public final LoadingView loadingView;

  public final PlayerView playerView;

  public ActivityVideoPlayerBinding(ConstraintLayout rootView, LoadingView loadingView,
      PlayerView playerView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.playerView = playerView;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

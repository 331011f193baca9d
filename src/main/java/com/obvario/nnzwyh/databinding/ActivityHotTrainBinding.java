/*
 * Gives a screen its layout's views as fields, set once by the constructor. A player, a list, a
 * title bar and a button sit under the root that getRoot returns.
 */
package com.obvario.nnzwyh.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.widget.LoadingView;
import com.obvario.nnzwyh.widget.TitleBar;

/**
 * Holds the views of one inflated layout. Every field is final and is set only by the constructor.
 */
public final class ActivityHotTrainBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LoadingView loadingView;

  /**
   * Shows the player attached to it; with none attached it shows no video.
   */
  public final PlayerView playerView;

  /**
   * A plain RecyclerView shows nothing until an adapter and a layout manager are set on it.
   */
  public final RecyclerView rvList;

  public final ShadowLayout slButton;

  public final ShadowLayout slVideo;

  public final TitleBar titleBar;

  public final AppCompatTextView tvTitle;

  public ActivityHotTrainBinding(ConstraintLayout rootView, LoadingView loadingView,
      PlayerView playerView, RecyclerView rvList, ShadowLayout slButton, ShadowLayout slVideo,
      TitleBar titleBar, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.playerView = playerView;
    this.rvList = rvList;
    this.slButton = slButton;
    this.slVideo = slVideo;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrowed return type, so callers need no cast.
   */
  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

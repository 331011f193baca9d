/*
 * Plays a video with ExoPlayer above a two-column grid of training items, and switches the video
 * between an inline card and a landscape full-screen mode. initView builds the player and
 * registers this activity as its listener, so that onPlaybackStateChanged can hide the loading
 * view once playback is ready. initListeners attaches debounced handlers to the full-screen
 * control and the bottom button. The lifecycle methods split the work: onStart and onStop resume
 * and pause the player view and remember whether playback was requested, onResume and onPause hold
 * the keep-screen-on flag, and onDestroy releases the player. toggleFullscreen and onBackPressed
 * share isFullscreen.
 */
package com.obvario.nnzwyh.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.action.ItemOrPageClickListener;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.action.HotTrainClickListener;
import app.action.ObjectFactory;
import app.ids.DrawableIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.landing.ViewExtensions;

import util.ScreenUtils;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.adapter.HotTrainAdapter;
import com.obvario.nnzwyh.databinding.ActivityHotTrainBinding;
import com.obvario.nnzwyh.viewmodel.ApplyViewModel;
import com.obvario.nnzwyh.widget.LoadingView;
import com.obvario.nnzwyh.widget.TitleBar;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Of the Player.Listener callbacks, only onPlaybackStateChanged(int) does anything.
 */
public final class HotTrainActivity extends ApplyActivity<ActivityHotTrainBinding, ApplyViewModel> implements Player.Listener {

    public static final int defaultIndex = 0;
    public boolean isFullscreen = false; // 记录全屏状态
    public final Lazy<HotTrainAdapter> adapter = (Lazy) LazyKt.lazy(ObjectFactory.hotTrainFactory);
    /**
     * Created in initView and set back to null in onDestroy.
     */
    public ExoPlayer player;
    public int savedPosition;
    /** Whether the video was playing when the screen stopped, so that onStart plays it again. */
    public boolean playOnStart;

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so the layout root is returned and becomes the binding's
        // root.
        View view = getLayoutInflater().inflate(LayoutIds.activity_hot_train, null, false);
        // 逐个检查必需的子视图, 缺失时报告最后查找的 id
        int id = ViewIds.loadingView;
        LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(view, id);
        if (loadingView != null) {
            id = ViewIds.playerView;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, id);
            if (playerView != null) {
                id = ViewIds.rvList;
                RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (rvList != null) {
                    id = ViewIds.slButton;
                    ShadowLayout slButton = (ShadowLayout) ViewBindings.findChildViewById(view, id);
                    if (slButton != null) {
                        id = ViewIds.slVideo;
                        ShadowLayout slVideo = (ShadowLayout) ViewBindings.findChildViewById(view, id);
                        if (slVideo != null) {
                            id = ViewIds.titleBar;
                            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
                            if (titleBar != null) {
                                id = ViewIds.tvButton;
                                // tvButton is only checked for presence and is not passed to the
                                // binding.
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = ViewIds.tvTitle;
                                    AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                            id);
                                    if (tvTitle != null) {
                                        return new ActivityHotTrainBinding((ConstraintLayout) view, loadingView,
                                                playerView, rvList, slButton, slVideo, titleBar, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed, so the message names the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListeners() {
        // Found through the activity rather than the binding, so the view can sit anywhere in the
        // window hierarchy. Both buttons use the same listener class with a different second
        // argument.
        View fullscreenButton = findViewById(ViewIds.fl_fullscreen);
        ViewExtensions.setDebouncedClick(fullscreenButton, new HotTrainClickListener(this, 0));
        ViewExtensions.setDebouncedClick(getBinding().slButton, new HotTrainClickListener(this, 1));
    }

    @Override
    public final void initView(@Nullable Bundle bundle) {
        // The parent class's setup runs before the player is created.
        super.initView(bundle);
        player = new ExoPlayer.Builder(this).build();
        player.addListener(this);
        getBinding().playerView.setPlayer(player);
        RecyclerView recyclerView = getBinding().rvList;
        ViewExtensions.configureAnimator(recyclerView);
        // Two columns.
        getBinding().rvList.setLayoutManager(new GridLayoutManager(this, 2));
        getBinding().rvList.setAdapter(adapter.getValue());
        adapter.getValue().setOnItemClickListener(new ItemOrPageClickListener(1, this));
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Only STATE_READY hides the loading view; nothing in this class shows it again.
        if (playbackState == Player.STATE_READY) {
            View loadingView = getBinding().loadingView;
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        // While in full screen, the first back press only restores the inline layout; a second one
        // leaves the screen.
        if (isFullscreen) {
            toggleFullscreen();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 切换全屏方向（横竖屏）
     */
    public final void toggleFullscreen() {
        // Found through the activity rather than the binding. Its icon is swapped in each branch
        // to show the next action.
        AppCompatImageView fullscreenToggle = findViewById(ViewIds.exo_fullscreen);
        // Branches on the current state. The flag is flipped only at the end, so each branch
        // applies the opposite state.
        if (isFullscreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getBinding().playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            fullscreenToggle.setImageResource(DrawableIds.ic_fullscreen_true);
            AppBarLayout titleBar = getBinding().titleBar;
            titleBar.setVisibility(View.VISIBLE);
            View slButton = getBinding().slButton;
            slButton.setVisibility(View.VISIBLE);
            // New LayoutParams replace the old ones entirely, so every size, margin and constraint
            // has to be set again: full width, 194dp high, 15dp side margins and 16dp below the
            // title bar.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dp2px(this, 194f)
            );
            params.setMarginStart(ScreenUtils.dp2px(this, 15f)); // 设置距离左边的间距
            params.setMarginEnd(ScreenUtils.dp2px(this, 15f));   // 设置距离右边的间距
            params.topMargin = ScreenUtils.dp2px(this, 16f);     // 设置距离顶部的间距 16dp
            // 应用约束属性
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;  // 左边贴近父布局
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;      // 右边贴近父布局
            // The video is placed under the title bar, which has just been made visible again.
            params.topToBottom = ViewIds.titleBar;  // 顶部贴近 titleBar
            getBinding().slVideo.setLayoutParams(params);
            ActivityHotTrainBinding binding = getBinding();
            // The 12dp corner radius is restored because full-screen mode sets it to zero.
            int radius = ScreenUtils.dp2px(this, 12f);
            binding.slVideo.setCornerRadius(radius);
        } else {
            // In full screen, FILL stretches the video to cover the view, regardless of its aspect
            // ratio.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getBinding().playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            fullscreenToggle.setImageResource(DrawableIds.ic_fullscreen_false);
            AppBarLayout titleBar = getBinding().titleBar;
            // The title bar and button are hidden so the video can cover the whole window.
            titleBar.setVisibility(View.GONE);
            View slButton = getBinding().slButton;
            slButton.setVisibility(View.GONE);
            // Matches the parent in both directions and is pinned to all four parent edges, so no
            // inline margins remain.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
            );
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            getBinding().slVideo.setLayoutParams(params);
            getBinding().slVideo.setCornerRadius(0);
        }
        // Flipped only after the views have changed, so both branches read the old state.
        isFullscreen = !isFullscreen;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The keep-screen-on flag is held only between onResume and onPause.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with onPause() in onStop.
        getBinding().playerView.onResume();
        // playOnStart starts out false, so this branch runs only after onStop has recorded that
        // playback was on.
        if (playOnStart) {
            player.play();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        getBinding().playerView.onPause();
        // The state is read before pause(), because pause() sets playWhenReady to false; in the
        // other order this would always store false.
        playOnStart = player.getPlayWhenReady();
        player.pause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Guarded in case initView never created the player; the reference is dropped after
        // release() so it is not used again.
        if (player != null) {
            player.release();
        }
        player = null;
    }

}

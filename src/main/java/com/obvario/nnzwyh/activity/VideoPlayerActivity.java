/*
 * Plays one video from a URL given as an intent extra, looping in an ExoPlayer shown in a
 * PlayerView. A loading view stays visible until the player reports STATE_READY. Playback follows
 * the screen lifecycle: onStop records whether the player was set to play and then pauses, onStart
 * resumes when that flag is set, and onDestroy releases the player. A fullscreen toggle switches
 * orientation, window flags, resize mode, the button icon and the view height. Back leaves
 * fullscreen first and only closes the activity when already in portrait.
 */
package com.obvario.nnzwyh.activity;

import util.ScreenUtils;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.databinding.ActivityVideoPlayerBinding;
import com.obvario.nnzwyh.widget.LoadingView;

import app.ids.DrawableIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.action.VideoPlayerClickHandler;

import extras.ActivityExtrasKt;

import app.landing.ViewExtensions;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * This activity listens for player events through Player.Listener. Only onPlaybackStateChanged
 * acts on an event.
 */
public final class VideoPlayerActivity extends BaseActivity<ActivityVideoPlayerBinding> implements Player.Listener {

    /**
     * Resolved on the first getValue, which is the MediaItem creation in initView.
     */
    public final Lazy<String> videoUrlExtra =
            ActivityExtrasKt.lazyExtra(this, "EXTRA_VIDEO_URL");
    /**
     * Created in initView, then released and set to null in onDestroy.
     */
    public ExoPlayer player;
    /** Whether the video was playing when the screen stopped, so that onStart plays it again. */
    public boolean playOnStart;


    @Override
    public ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_video_player, null, false);
        int id;
        // 校验布局中的必需控件，缺失时抛出异常
        missingId:
        {
            id = ViewIds.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = ViewIds.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            // Only the loading view and the player view are checked, in that order. The first one
            // missing is named in the exception below.
            return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, loadingView, playerView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public boolean isLightStatusBarEnabled() {
        return false;
    }


    /**
     * false means portrait. Only toggleFullscreen changes it, and onBackPressed reads it.
     */
    public boolean isFullscreen = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        // 创建播放器并注册状态监听
        player = new ExoPlayer.Builder(this).build();
        // The listener is registered before the calls below, so state changes they cause already
        // reach onPlaybackStateChanged.
        player.addListener(this);
        // 初始化 PlayerView
        PlayerView playerView = getBinding().playerView;
        playerView.setPlayer(player);

        // The extra string is taken as the media URI as it is, with no check before the player
        // uses it.
        MediaItem videoSource = MediaItem.fromUri(videoUrlExtra.getValue());

        if (player != null) {
            player.setMediaItem(videoSource);
        }
        if (player != null) {
            // With play-when-ready set, playback begins by itself once prepare has buffered
            // enough.
            player.setPlayWhenReady(true);
        }
        if (player != null) {
            // REPEAT_MODE_ALL on a single item restarts the video each time it ends.
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
        }
        if (player != null) {
            // prepare comes last, so it loads the media item that was already set.
            player.prepare();
        }
    }


    @Override
    public void initListeners() {
        // Both views get the same handler type, differing only by the integer: 0 for the root and
        // 1 for the fl_fullscreen container. Clicks are debounced.
        ViewExtensions.setDebouncedClick(getBinding().getRoot(), new VideoPlayerClickHandler(this, 0));
        View fullscreenContainer = findViewById(ViewIds.fl_fullscreen);
        ViewExtensions.setDebouncedClick(fullscreenContainer, new VideoPlayerClickHandler(this, 1));
    }

    public void toggleFullscreen() {
        final AppCompatImageView fullscreenButton = findViewById(ViewIds.exo_fullscreen);

        // The branch follows the current state, and the flag is flipped only at the end. Example:
        // from portrait (false), the else branch sets landscape, FILL and MATCH_PARENT, and
        // isFullscreen becomes true.
        if (isFullscreen) {
            // 退出全屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getBinding().playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            //  更换按钮图标为进入全屏
            fullscreenButton.setImageResource(DrawableIds.ic_fullscreen_true);
            // Portrait uses a fixed 212dp height, converted to pixels for this context.
            // Fullscreen uses MATCH_PARENT instead.
            ViewExtensions.setViewHeight(getBinding().playerView, ScreenUtils.dp2px(this, 212.0F));
        } else {
            // 进入全屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getBinding().playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            //  更换按钮图标为退出全屏
            fullscreenButton.setImageResource(DrawableIds.ic_fullscreen_false);
            ViewExtensions.setViewHeight(getBinding().playerView, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Flipping after both branches makes the next call, or a Back press, take the opposite
        // branch.
        isFullscreen = !isFullscreen;
    }

    @Override
    public void onBackPressed() {
        if (isFullscreen) {
            // 如果在全屏状态下点击返回，退出全屏
            toggleFullscreen();
        } else {
            super.onBackPressed();
        }
    }


    //region 生命周期处理
    @Override
    public void onStart() {
        super.onStart();
        // This is kept paired with onPause() in onStop.
        getBinding().playerView.onResume();
        // playOnStart starts out false, so on the first start playback depends on setPlayWhenReady
        // in initView rather than on this call.
        if (playOnStart) {
            player.play();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        getBinding().playerView.onPause();
        // This is read before pause() because pause clears play-when-ready. Reading it afterwards
        // would always give false.
        playOnStart = player.getPlayWhenReady();
        player.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
        // Cleared after release so the released instance is not kept.
        player = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 取消屏幕常亮
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    //endregion

    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onPlaybackStateChanged(int state) {
        // 播放就绪时隐藏加载控件
        if (state == Player.STATE_READY) {
            // GONE also frees the loading view's layout space. Later state changes do not show it
            // again.
            getBinding().loadingView.setVisibility(View.GONE);
        }
    }
}

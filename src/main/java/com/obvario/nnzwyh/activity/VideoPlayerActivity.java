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

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.databinding.ActivityVideoPlayerBinding;
import com.obvario.nnzwyh.widget.LoadingView;

import app.ids.DrawableIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.action.VideoPlayerClickHandler;

import app.extras.ActivityExtrasKt;

import java.util.List;

import m3.z_2;

import app.landing.ViewExtensions;

import kotlin.Lazy;
import kotlin.LazyKt;

import w1.b2_2;
import w1.c2_2;
import w1.d2_2;
import w1.e2_2;
import w1.f1;
import w1.h0_2;
import w1.h1_2;
import w1.p_2;
import w1.q_2;
import w1.t_2;
import w1.x2_2;
import w1.z1_2;

import y2.d_2;

/**
 * This activity listens for player events through d2_2. Only v(int) acts on an event; every other
 * callback is empty.
 */
public final class VideoPlayerActivity extends BaseActivity<ActivityVideoPlayerBinding> implements d2_2 {

    /**
     * This holds the "EXTRA_VIDEO_URL" extra. initView casts its value to String, so an extra of
     * any other type throws ClassCastException there.
     */
    public final Lazy videoUrl =
            ActivityExtrasKt.extraValue(this, "EXTRA_VIDEO_URL");
    public h0_2 player;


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
     * This is read by onBackPressed, so Back leaves fullscreen instead of closing the screen.
     */
    public boolean isFullscreen = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        // 创建播放器并注册状态监听
        player = new t_2(this).a();
        // The listener is registered before the calls below, so state changes they cause already
        // reach v(int).
        player.l.a(this);
        // 初始化 PlayerView
        PlayerView playerView = getBinding().playerView;
        playerView.setPlayer(player);

        f1 videoSource = f1.b((String) videoUrl.getValue());

        if (player != null) {
            player.i(videoSource);
        }
        if (player != null) {
            player.K(true);
        }
        if (player != null) {
            player.L(2);
        }
        if (player != null) {
            player.E();
        }
    }


    @Override
    public void initListeners() {
        // Both views use the same handler class, and the integer picks the action: 0 for the root
        // view, 1 for the fullscreen container.
        ViewExtensions.setDebouncedClick(getBinding().getRoot(), new VideoPlayerClickHandler(this, 0));
        // fl_fullscreen is not in the generated binding, so it is looked up in the whole
        // hierarchy.
        View rlContainer = findViewById(ViewIds.fl_fullscreen);
        ViewExtensions.setDebouncedClick(rlContainer, new VideoPlayerClickHandler(this, 1));
    }

    /**
     * Orientation, the fullscreen window flag, resize mode, button icon and player height always
     * change together. isFullscreen is flipped last, so each branch sees the state from before the
     * call.
     */
    public void toggleFullscreen() {
        // exo_fullscreen must exist in the hierarchy, or setImageResource below throws
        // NullPointerException.
        final AppCompatImageView fullscreenButton = findViewById(ViewIds.exo_fullscreen);

        if (isFullscreen) {
            // 退出全屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getBinding().playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            //  更换按钮图标为进入全屏
            fullscreenButton.setImageResource(DrawableIds.ic_fullscreen_true);
            // Portrait uses a fixed 212.0F height passed through e_2.k for this context.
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
        // This is kept paired with d() in onStop.
        getBinding().playerView.e();
    }

    @Override
    public void onStop() {
        super.onStop();
        getBinding().playerView.d();
    }

    @Override
    public void onDestroy() {
        // The player is released once and set to null, so the null-checked calls see no player
        // after destruction.
        super.onDestroy();
        if (player != null) {
            player.F();
        }
        player = null;
    }

    /**
     * The screen-on flag is set here and cleared in onPause, so it applies only while the activity
     * is in the foreground.
     */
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
    public void n(List cues) {

    }

    @Override
    public void p(x2_2 videoSize) {

    }

    @Override
    public void z(p_2 audioAttributes) {

    }

    @Override
    public void N(int volume, boolean muted) {

    }

    @Override
    public void s(int deviceVolume, boolean muted) {

    }

    @Override
    public void L(q_2 loadControl) {

    }

    @Override
    public void t(z1_2 event) {

    }

    @Override
    public void f(int state) {

    }

    @Override
    public void j(boolean isLoading) {

    }

    @Override
    public void u(b2_2 playbackParameters) {

    }

    @Override
    public void v(int state) {
        // 播放就绪时隐藏加载控件
        if (state == 3) {
            // After this the loading view is never made visible again by this class.
            getBinding().loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void m(boolean isLoading) {

    }

    @Override
    public void G(Metadata metadata) {

    }

    @Override
    public void E(q_2 trackSelectionParameters) {

    }

    @Override
    public void D(int periodIndex, e2_2 oldPosition, e2_2 newPosition) {

    }

    @Override
    public void C(int width, int height) {

    }

    @Override
    public void A(d_2 error) {

    }

    @Override
    public void k() {

    }

    @Override
    public void B(boolean repeatMode) {

    }

    @Override
    public void a(int value) {

    }

    @Override
    public void P(boolean shuffleModeEnabled) {

    }

    @Override
    public void d(h1_2 positionInfo) {

    }

    @Override
    public void J(z_2 mediaMetadata) {

    }

    @Override
    public void M(f1 mediaItem, int reason) {

    }

    @Override
    public void K(c2_2 p0) {

    }

    @Override
    public void I() {

    }

    @Override
    public void c() {

    }

    @Override
    public void b(int p0) {

    }

    @Override
    public void q(int p0, boolean p1) {

    }

    @Override
    public void l() {

    }
}

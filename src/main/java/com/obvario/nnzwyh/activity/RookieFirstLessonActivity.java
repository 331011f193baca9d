package com.obvario.nnzwyh.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.databinding.ActivityRookieFirstLessonBinding;
import com.obvario.nnzwyh.widget.LoadingView;
import com.obvario.nnzwyh.widget.TitleBar;

import app.action.RookieLessonCourseClickListener;
import app.landing.ViewExtensions;
import app.ids.LayoutIds;
import app.ids.ViewIds;

import h.a_2;

import java.util.List;

import m3.z_2;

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
 * 新人第一节课视频页面
 */
public final class RookieFirstLessonActivity extends BaseActivity<ActivityRookieFirstLessonBinding> implements d2_2 {

    /**
     * Null before initView and after onDestroy. Every lifecycle use below checks for null first.
     */
    public h0_2 player;

    // 视频地址
    public final Lazy urlExtra = a_2.s(this, "EXTRA_URL");
    // 视频标题
    public final Lazy titleExtra = a_2.s(this, "EXTRA_TITLE");

    @Override
    public final ViewBinding createViewBinding() {
        // Checks run in the order loadingView, playerView, slButton, slVideo, titleBar, tvTitle.
        // slVideo and titleBar are only checked and are not kept in the binding.
        View view = getLayoutInflater().inflate(LayoutIds.activity_rookie_first_lesson, null, false);
        int id;
        missingId:
        {
            id = ViewIds.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(view, id);
            if (loadingView == null) {
                break missingId;
            }
            id = ViewIds.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(view, id);
            if (playerView == null) {
                break missingId;
            }
            id = ViewIds.slButton;
            ShadowLayout slButton = ViewBindings.findChildViewById(view, id);
            if (slButton == null) {
                break missingId;
            }
            id = ViewIds.slVideo;
            ShadowLayout slVideo = ViewBindings.findChildViewById(view, id);
            if (slVideo == null) {
                break missingId;
            }
            id = ViewIds.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }
            id = ViewIds.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new ActivityRookieFirstLessonBinding((ConstraintLayout) view, loadingView, playerView,
                    slButton, tvTitle);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // The title extra's value must be a String, or this cast throws ClassCastException.
        getBinding().tvTitle.setText((String) titleExtra.getValue());

        // 初始化视频播放器
        player = new t_2(this).a();
        player.l.a(this);
        getBinding().playerView.setPlayer(player);
        f1 video = f1.b((String) urlExtra.getValue());
        if (player != null) {
            player.i(video);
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
        // Looked up through the activity rather than the binding and not checked above. The view
        // must exist, or setVisibility throws NullPointerException.
        View fl_fullscreen = findViewById(ViewIds.fl_fullscreen);
        fl_fullscreen.setVisibility(View.GONE);
    }

    @Override
    public final void initListeners() {
        ViewExtensions.setDebouncedClick(getBinding().slButton, new RookieLessonCourseClickListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 获取Window窗口，并设置FLAG_KEEP_SCREEN_ON添加到Window的Flag中去
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (player != null) {
            player.K(true);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // 清除FLAG_KEEP_SCREEN_ON标志
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (player != null) {
            player.K(false);
        }
    }


    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the call in onStop. The two must stay in matching lifecycle callbacks.
        getBinding().playerView.e();
    }

    @Override
    public final void onStop() {
        super.onStop();
        getBinding().playerView.d();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Set to null after the release call, so any callback that comes later skips the player
        // instead of using it.
        if (player != null) {
            player.F();
        }
        player = null;
    }

    /**
     * The interface requires all of these callbacks. Only v acts, and the rest are left empty on
     * purpose.
     */
    @Override
    public final void D(int reason, e2_2 oldPosition, e2_2 newPosition) {

    }

    @Override
    public final void E(q_2 state) {

    }

    @Override
    public final void v(int playbackState) {
        // The loading view is hidden only when the state is 3. It is never shown again for any
        // later state.
        if (playbackState == 3) {
            getBinding().loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void I() {
    }

    @Override
    public final void N(int repeatMode, boolean shuffleModeEnabled) {

    }

    @Override
    public final void P(boolean loading) {

    }

    @Override
    public final void B(boolean isPlaying) {

    }

    @Override
    public final void b(int playbackSuppressionReason) {

    }

    @Override
    public final void L(q_2 state) {

    }

    @Override
    public final void u(b2_2 videoSize) {

    }

    @Override
    public final void K(c2_2 error) {

    }

    @Override
    public final void C(int windowIndex, int mediaPeriodIndex) {

    }

    @Override
    public final void f(int repeatMode) {

    }

    @Override
    public final void q(int shuffleMode, boolean shuffleModeEnabled) {

    }

    @Override
    public final void j(boolean loading) {

    }

    @Override
    public final void c() {

    }

    @Override
    public final void M(f1 mediaItem, int reason) {

    }

    @Override
    public final void n(List trackSelection) {

    }

    @Override
    public final void m(boolean trackSelectionParameters) {

    }

    @Override
    public final void d(h1_2 trackGroups) {

    }

    @Override
    public final void z(p_2 playbackParameters) {

    }

    @Override
    public final void G(Metadata metadata) {

    }

    @Override
    public final void a(int audioStreamType) {

    }

    @Override
    public final void t(z1_2 audioAttributes) {

    }

    @Override
    public final void k() {

    }

    @Override
    public final void l() {

    }

    @Override
    public final void p(x2_2 traceComponents) {

    }

    @Override
    public final void s(int priorSignalStrength, boolean audioSessionId) {

    }

    @Override
    public final void J(z_2 preciseVideoScalingMode) {

    }

    @Override
    public final void A(d_2 cues) {

    }
}

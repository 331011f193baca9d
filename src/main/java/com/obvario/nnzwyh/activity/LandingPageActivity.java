package com.obvario.nnzwyh.activity;

import a1.i_2;
import a1.n_2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c1.h_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.r_2;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.ui.PlayerView;
import com.obvario.nnzwyh.databinding.ActivityLandingPageBinding;
import com.obvario.nnzwyh.entity.LandingPageBean;
import com.obvario.nnzwyh.viewmodel.LandingPageViewModel;
import com.obvario.nnzwyh.widget.LoadingView;

import app.ids.ColorIds;
import app.ids.DrawableIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.action.LandingPageInitializer;
import app.action.LandingPageClickListener;
import app.action.GlobalLayoutListener;

import app.account.ApplyInfoHolder;

import java.io.File;
import java.util.List;

import m3.z_2;

import app.landing.ViewExtensions;

import app.util.ImageTarget;
import app.util.ImageLoaderUtil;
import app.util.SubsamplingImageTarget;

import util.ScreenUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import w1.b2_2;
import w1.c2_2;
import w1.d2_2;
import w1.e2_2;
import w1.f1;
import w1.h0_2;
import w1.h1_2;
import w1.q_2;
import w1.t_2;
import w1.x2_2;
import w1.z1_2;

import y2.d_2;

/**
 * Landing page for one LandingPageBean: a video player, a long image in ivImg and an animated
 * button in ivButton. Of the d2_2 callbacks, only v has a body.
 */
public final class LandingPageActivity extends ApplyActivity<ActivityLandingPageBinding, LandingPageViewModel> implements d2_2 {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Restored to the guideline when leaving fullscreen. Entering fullscreen sets the guideline to
     * 1.0 without touching this field.
     */
    public float guidelinePercent;
    /**
     * True while the landscape fullscreen layout is shown. It is flipped only at the end of
     * toggleFullscreen.
     */
    public boolean fullscreen;
    public final Lazy bean$delegate = LazyKt.lazy(new LandingPageInitializer(this, 1));
    public h0_2 player;

    /**
     * The empty overrides from here on satisfy d2_2 and do nothing.
     */
    @Override
    public final void A(d_2 d_2Var) {
    }

    @Override
    public final void B(boolean z) {
    }

    @Override
    public final void C(int i, int i1) {
    }

    @Override
    public final void D(int i, e2_2 oldPosition, e2_2 newPosition) {
    }

    @Override
    public final void E(q_2 q_2Var) {
    }

    @Override
    public final void G(Metadata metadata) {
    }

    @Override
    public final void I() {
    }

    @Override
    public final void J(z_2 z_2Var) {
    }

    @Override
    public final void K(c2_2 c2_2Var) {
    }

    @Override
    public final void L(q_2 q_2Var) {
    }

    @Override
    public final void M(f1 f1Var, int i) {
    }

    @Override
    public final void N(int playbackState, boolean playWhenReady) {
    }

    @Override
    public final void P(boolean z) {
    }

    @Override
    public final void onLogout(Bundle bundle) {
        // Builds the page after super runs, in this order: status-bar padding, player, long image,
        // GIF button, description image, and last the global layout listener on the root.
        super.onLogout(bundle);
        ConstraintLayout constraintLayout = ((ActivityLandingPageBinding) getBinding()).rootView;
        // Top padding equals the status bar height. toggleFullscreen drops it to 0 and later
        // restores it with this same call.
        ViewExtensions.setPaddingWithDefaults(constraintLayout, ScreenUtils.getStatusBarHeight(), 0, 13);
        h0_2 playerController = new t_2(this).a();
        this.player = playerController;
        // This activity is handed to l.a before any media is set, so callbacks raised by the calls
        // below can reach it.
        playerController.l.a(this);
        ((ActivityLandingPageBinding) getBinding()).playerView.setPlayer(this.player);
        f1 videoSourceB = f1.b(getBean().getVideoUrl());
        w1.e_2 playerController2 = this.player;
        if (playerController2 != null) {
            playerController2.i(videoSourceB);
        }
        h0_2 playerController3 = this.player;
        if (playerController3 != null) {
            playerController3.K(true);
        }
        h0_2 playerController4 = this.player;
        if (playerController4 != null) {
            playerController4.L(2);
        }
        h0_2 playerController5 = this.player;
        if (playerController5 != null) {
            playerController5.E();
        }
        SubsamplingScaleImageView subsamplingScaleImageView = ((ActivityLandingPageBinding) getBinding()).ivImg;
        String landingImage = getBean().getLandingImage();
        int color_c5c5c5 = ColorIds.color_c5c5c5;
        // Zoom is off, so the image stays at the scale given by the minimum scale type.
        subsamplingScaleImageView.setZoomEnabled(false);
        subsamplingScaleImageView.setMinimumScaleType(4);
        // Requested as a File for SubsamplingImageTarget. The same gray color is passed to i, g
        // and m.
        RequestBuilder imageBuilder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(subsamplingScaleImageView).k(File.class).y(r_2.y).i(color_c5c5c5)).g(color_c5c5c5)).m(color_c5c5c5);
        String emptyUrl = "";
        // When the bean has no landing image, C receives "" instead of null.
        RequestBuilder imageRequest = imageBuilder.C(landingImage == null ? "" : landingImage);
        imageRequest.B(new SubsamplingImageTarget(subsamplingScaleImageView, color_c5c5c5), imageRequest);
        AppCompatImageView appCompatImageView = ((ActivityLandingPageBinding) getBinding()).ivButton;
        String btnGif = getBean().getBtnGif();
        LandingPageClickListener landingPageClickListener = new LandingPageClickListener(this, 4);
        h1.a_2 baseOptions = new h1.e_2();
        n_2 strategy = a1.o_2.a;
        // Same i, g and m calls as the image request above, but with transparent instead of gray.
        h1.a_2 gifOptions = (h1.e_2) ((h1.e_2) ((h1.e_2) ((h1.e_2) baseOptions.s(new i_2())).m(ColorIds.transparent)).g(ColorIds.transparent))
                .i(ColorIds.transparent);
        r0.b preferRgb565 = r0.b.PREFER_RGB_565;
        h1.a_2 bitmapFormatOptions = gifOptions.p(a1.r_2.f, preferRgb565);
        r0.m_2 gifFormatOption = h_2.a;
        h1.a_2 formatOptions = ((h1.e_2) bitmapFormatOptions.p(gifFormatOption, preferRgb565)).p(gifFormatOption, r0.b.PREFER_ARGB_8888);
        h1.e_2 requestOptions = (h1.e_2) formatOptions;
        // A null btnGif is replaced by emptyUrl, so C never receives null.
        RequestBuilder gifRequest = Glide.with(appCompatImageView).k(GifDrawable.class).y(r_2.x).C(btnGif != null ? btnGif : emptyUrl).y(requestOptions);
        // ImageTarget gets LandingPageClickListener with argument 4, unlike the 0, 1 and 3 used in
        // initListeners.
        gifRequest.B(new ImageTarget(appCompatImageView, landingPageClickListener, 0), gifRequest);
        ImageLoaderUtil.loadDescImage(this, getBean().getDescImage());
        ConstraintLayout constraintLayout2 = ((ActivityLandingPageBinding) getBinding()).rootView;
        // Added last, after every view above is configured. The listener receives both the root
        // and this activity.
        constraintLayout2.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(constraintLayout2, this, 1));
    }

    @Override
    public final void a(int i) {
    }

    @Override
    public final void b(int i) {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(h1_2 h1_2Var) {
    }

    @Override
    public final void f(int i) {
    }

    @Override
    public final ViewBinding createBinding() {
        // i always holds the id being looked up, so the exception names the first required view
        // that is absent.
        View viewInflate = getLayoutInflater().inflate(LayoutIds.activity_landing_page, null, false);
        int i = ViewIds.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(viewInflate, i);
        if (guideline != null) {
            i = ViewIds.ivButton;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
            if (appCompatImageView != null) {
                i = ViewIds.ivClose;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
                if (appCompatImageView2 != null) {
                    i = ViewIds.ivImg;
                    SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) ViewBindings.findChildViewById(viewInflate, i);
                    if (subsamplingScaleImageView != null) {
                        i = ViewIds.loadingView;
                        LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(viewInflate, i);
                        if (loadingView != null) {
                            i = ViewIds.playerView;
                            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(viewInflate, i);
                            if (playerView != null) {
                                i = ViewIds.tvButtonDesc;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, i);
                                if (appCompatTextView != null) {
                                    return new ActivityLandingPageBinding((ConstraintLayout) viewInflate, guideline, appCompatImageView, appCompatImageView2, subsamplingScaleImageView, loadingView, playerView, appCompatTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initListeners() {
        ActivityLandingPageBinding activityLandingPageBinding = (ActivityLandingPageBinding) getBinding();
        ViewExtensions.setDebouncedClick(activityLandingPageBinding.ivClose, new LandingPageClickListener(this, 0));
        // fl_fullscreen is looked up on the activity because it is not a field of the binding.
        ViewExtensions.setDebouncedClick(findViewById(ViewIds.fl_fullscreen), new LandingPageClickListener(this, 1));
        ActivityLandingPageBinding activityLandingPageBinding2 = (ActivityLandingPageBinding) getBinding();
        ViewExtensions.setDebouncedClick(activityLandingPageBinding2.ivButton, new LandingPageClickListener(this, 3));
    }

    @Override
    public final boolean isClassroom() {
        return true;
    }

    @Override
    public final void j(boolean z) {
    }

    @Override
    public final void k() {
    }

    @Override
    public final void l() {
    }

    @Override
    public final void m(boolean z) {
    }

    @Override
    public final void n(List list) {
    }

    @Override
    public final void p(x2_2 videoSize) {
    }

    @Override
    public final void q(int i, boolean z) {
    }

    @Override
    public final void s(int i, boolean z) {
    }

    @Override
    public final void t(z1_2 z1_2Var) {
    }

    @Override
    public final void u(b2_2 b2_2Var) {
    }

    @Override
    public final void v(int i) {
        // Only state value 3 hides the loader, and nothing in this class shows it again.
        if (i == 3) {
            LoadingView loadingView = ((ActivityLandingPageBinding) getBinding()).loadingView;
            loadingView.setVisibility(8);
        }
    }

    @Override
    public final void z(w1.p_2 p_2Var) {
    }

    public final LandingPageBean getBean() {
        // Every bean getter in this class goes through bean$delegate.getValue().
        return (LandingPageBean) this.bean$delegate.getValue();
    }

    @Override
    public final void submitApply() {
        // Stored before super.submitApply, so the shared holder carries this page's course id when
        // the parent code runs.
        ApplyInfoHolder.courseId = getBean().getCourseId();
        super.submitApply();
    }

    @Override
    public final int getCourseId3() {
        return getBean().getCourseId();
    }

    @Override
    public final int getJumpFlag2() {
        return getBean().getJumpFlag();
    }

    /**
     * Switches between portrait with status-bar padding and landscape fullscreen. exo_fullscreen
     * must exist in the activity's view tree.
     */
    public final void toggleFullscreen() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById(ViewIds.exo_fullscreen);
        // true means leave fullscreen and false means enter it.
        if (this.fullscreen) {
            setRequestedOrientation(1);
            // 1024 is FLAG_FULLSCREEN. It is cleared here and added on entry.
            getWindow().clearFlags(1024);
            ((ActivityLandingPageBinding) getBinding()).playerView.setResizeMode(0);
            appCompatImageView.setImageResource(DrawableIds.ic_fullscreen_true);
            ConstraintLayout constraintLayout = ((ActivityLandingPageBinding) getBinding()).rootView;
            ViewExtensions.setPaddingWithDefaults(constraintLayout, ScreenUtils.getStatusBarHeight(), 0, 13);
            ((ActivityLandingPageBinding) getBinding()).guideline.setGuidelinePercent(this.guidelinePercent);
            AppCompatImageView appCompatImageView2 = ((ActivityLandingPageBinding) getBinding()).ivButton;
            // The button hidden while in fullscreen comes back as VISIBLE.
            appCompatImageView2.setVisibility(0);
        } else {
            setRequestedOrientation(0);
            getWindow().addFlags(1024);
            ((ActivityLandingPageBinding) getBinding()).playerView.setResizeMode(3);
            appCompatImageView.setImageResource(DrawableIds.ic_fullscreen_false);
            ConstraintLayout constraintLayout2 = ((ActivityLandingPageBinding) getBinding()).rootView;
            // No status-bar padding in fullscreen. The third argument matches the non-fullscreen
            // call.
            ViewExtensions.setPaddingWithDefaults(constraintLayout2, 0, 0, 13);
            ((ActivityLandingPageBinding) getBinding()).guideline.setGuidelinePercent(1.0f);
            AppCompatImageView appCompatImageView3 = ((ActivityLandingPageBinding) getBinding()).ivButton;
            // GONE, so the button takes no space in landscape.
            appCompatImageView3.setVisibility(8);
        }
        // The flag is flipped after the branch. Flipping it before the if would run the wrong
        // branch.
        this.fullscreen = !this.fullscreen;
    }

    @Override
    public final void onBackPressed() {
        // Back first leaves fullscreen, and only a press made outside fullscreen reaches super.
        if (this.fullscreen) {
            toggleFullscreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        h0_2 playerController = this.player;
        if (playerController != null) {
            // F() is called once and the field is then cleared, so any later null check skips the
            // old player.
            playerController.F();
        }
        this.player = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // 128 is FLAG_KEEP_SCREEN_ON. It is set only while the activity is resumed.
        getWindow().clearFlags(128);
    }

    @Override
    public final void onResume() {
        super.onResume();
        getWindow().addFlags(128);
    }

    @Override
    public final void onStart() {
        // playerView.e() here pairs with playerView.d() in onStop.
        super.onStart();
        ((ActivityLandingPageBinding) getBinding()).playerView.e();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((ActivityLandingPageBinding) getBinding()).playerView.d();
    }
}

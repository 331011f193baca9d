/*
 * Shows a landing page driven by one LandingPageBean, read lazily through lazyBean. The page has a
 * looping ExoPlayer video, a long image that Glide downloads as a file for a subsampling view, and
 * an animated GIF button. initView builds and starts the player and both image requests, and
 * initListeners sends clicks on the close icon, the player's fullscreen control and the GIF button
 * to LandingPageClickListener instances told apart by an int. The fullscreen flag is state shared
 * by toggleFullscreen and onBackPressed, and guidelinePercent is the value that leaving fullscreen
 * restores. Lifecycle callbacks pause the player on stop, resume it on start if it was playing,
 * keep the screen on while resumed and release it on destroy, while the apply overrides read the
 * course id and jump flag from the bean.
 */
package com.obvario.nnzwyh.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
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

import app.landing.ViewExtensions;

import app.util.ImageTarget;
import app.util.ImageLoaderUtil;
import app.util.SubsamplingImageTarget;

import util.ScreenUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Landing page for one LandingPageBean: a video player, a long image in ivImg and an animated
 * button in ivButton. Of the Player.Listener callbacks, only onPlaybackStateChanged has a body.
 */
public final class LandingPageActivity extends ApplyActivity<ActivityLandingPageBinding, LandingPageViewModel> implements Player.Listener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Guideline position put back when fullscreen ends. Entering fullscreen moves the guideline to
     * 1.0 without writing this field, so the saved value survives the round trip.
     */
    public float guidelinePercent;
    /**
     * Starts false, so the first toggleFullscreen call takes the landscape branch.
     * toggleFullscreen flips it only after its branch has run, and onBackPressed reads it to
     * decide whether back leaves fullscreen.
     */
    public boolean fullscreen;
    /**
     * Computed once, on the first getValue, by a LandingPageInitializer built with this activity
     * and 1. Later reads return the same object, which getBean casts to LandingPageBean.
     */
    public final Lazy lazyBean = LazyKt.lazy(new LandingPageInitializer(this, 1));
    /**
     * Built in initView and set to null in onDestroy. onStart and onStop call it without a null
     * check, so they rely on initView having run first.
     */
    public ExoPlayer player;
    /** Whether the video was playing when the screen stopped, so that onStart plays it again. */
    public boolean playOnStart;

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        ConstraintLayout root = getBinding().rootView;
        // A top padding equal to the status bar height keeps content below the status bar.
        // toggleFullscreen drops it to 0 in fullscreen and restores this same value on exit.
        ViewExtensions.setPaddingWithDefaults(root, ScreenUtils.getStatusBarHeight(), 0);
        ExoPlayer playerController = new ExoPlayer.Builder(this).build();
        this.player = playerController;
        // This activity is handed to addListener before any media is set, so callbacks raised by
        // the calls below can reach it.
        playerController.addListener(this);
        getBinding().playerView.setPlayer(this.player);
        MediaItem videoSource = MediaItem.fromUri(getBean().getVideoUrl());
        playerController.setMediaItem(videoSource);
        // Play-when-ready is set before prepare, so playback starts by itself once the media is
        // buffered. REPEAT_MODE_ALL restarts the single item each time it ends.
        playerController.setPlayWhenReady(true);
        playerController.setRepeatMode(Player.REPEAT_MODE_ALL);
        playerController.prepare();
        SubsamplingScaleImageView ivImg = getBinding().ivImg;
        String landingImage = getBean().getLandingImage();
        int color_c5c5c5 = ColorIds.color_c5c5c5;
        // With zoom disabled the user cannot change the scale. SCALE_TYPE_START crops like
        // center-crop but aligns the long image to its top-left, so it is shown from its start.
        ivImg.setZoomEnabled(false);
        ivImg.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
        // Requested as a File for SubsamplingImageTarget. The same gray color is the placeholder,
        // error and fallback.
        RequestBuilder<File> imageBuilder = Glide.with(ivImg).downloadOnly().placeholder(color_c5c5c5).error(color_c5c5c5).fallback(color_c5c5c5);
        // Used only as the fallback for btnGif. The image request above passes its own literal
        // empty string.
        String emptyUrl = "";
        // When the bean has no landing image, load receives "" instead of null.
        RequestBuilder<File> imageRequest = imageBuilder.load(landingImage == null ? "" : landingImage);
        imageRequest.into(new SubsamplingImageTarget(ivImg, color_c5c5c5));
        AppCompatImageView ivButton = getBinding().ivButton;
        String btnGif = getBean().getBtnGif();
        // Handed to ImageTarget together with ivButton. Its int 4 sets it apart from the 0, 1 and
        // 3 instances built in initListeners.
        LandingPageClickListener landingPageClickListener = new LandingPageClickListener(this, 4);
        RequestOptions baseOptions = new RequestOptions();
        DownsampleStrategy strategy = DownsampleStrategy.FIT_CENTER;
        // Same placeholder, error and fallback as the image request above, but transparent
        // instead of gray.
        RequestOptions gifOptions = baseOptions.transform(new CenterCrop()).fallback(ColorIds.transparent).error(ColorIds.transparent)
                .placeholder(ColorIds.transparent);
        DecodeFormat preferRgb565 = DecodeFormat.PREFER_RGB_565;
        RequestOptions bitmapFormatOptions = gifOptions.set(Downsampler.DECODE_FORMAT, preferRgb565);
        Option<DecodeFormat> gifFormatOption = GifOptions.DECODE_FORMAT;
        // GifOptions.DECODE_FORMAT is set twice, and RequestOptions.set keeps the last value for a
        // key. GIF frames therefore decode as ARGB_8888, while the Downsampler key set on the line
        // above stays RGB_565.
        RequestOptions formatOptions = bitmapFormatOptions.set(gifFormatOption, preferRgb565).set(gifFormatOption, DecodeFormat.PREFER_ARGB_8888);
        RequestOptions requestOptions = formatOptions;
        // A null btnGif is replaced by emptyUrl, so load never receives null.
        RequestBuilder<GifDrawable> gifRequest = Glide.with(ivButton).asGif().load(btnGif != null ? btnGif : emptyUrl).apply(requestOptions);
        gifRequest.into(new ImageTarget(ivButton, landingPageClickListener, 0));
        // Preloads the description image that FreeApplyDialog shows.
        ImageLoaderUtil.preloadImage(this, getBean().getDescImage());
        ConstraintLayout layoutRoot = getBinding().rootView;
        // Registered on the root's ViewTreeObserver, so the GlobalLayoutListener built with the
        // root, this activity and 1 is called after global layout passes of the tree, the first
        // one included.
        layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(layoutRoot, this, 1));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent. Each required child is then looked up in turn, and i always
        // holds the id being checked, so the exception below names the first view that is missing.
        View viewInflate = getLayoutInflater().inflate(LayoutIds.activity_landing_page, null, false);
        int i = ViewIds.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(viewInflate, i);
        if (guideline != null) {
            i = ViewIds.ivButton;
            AppCompatImageView ivButton = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
            if (ivButton != null) {
                i = ViewIds.ivClose;
                AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
                if (ivClose != null) {
                    i = ViewIds.ivImg;
                    SubsamplingScaleImageView ivImg = (SubsamplingScaleImageView) ViewBindings.findChildViewById(viewInflate, i);
                    if (ivImg != null) {
                        i = ViewIds.loadingView;
                        LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(viewInflate, i);
                        if (loadingView != null) {
                            i = ViewIds.playerView;
                            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(viewInflate, i);
                            if (playerView != null) {
                                i = ViewIds.tvButtonDesc;
                                AppCompatTextView tvButtonDesc = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, i);
                                if (tvButtonDesc != null) {
                                    return new ActivityLandingPageBinding((ConstraintLayout) viewInflate, guideline, ivButton, ivClose, ivImg, loadingView, playerView, tvButtonDesc);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id left in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initListeners() {
        ActivityLandingPageBinding activityLandingPageBinding = (ActivityLandingPageBinding) getBinding();
        // Each click target gets its own LandingPageClickListener, told apart by the int: 0 for
        // ivClose, 1 for fl_fullscreen and 3 for ivButton. fl_fullscreen is found with
        // findViewById because it is not a field of the binding.
        ViewExtensions.setDebouncedClick(activityLandingPageBinding.ivClose, new LandingPageClickListener(this, 0));
        ViewExtensions.setDebouncedClick(findViewById(ViewIds.fl_fullscreen), new LandingPageClickListener(this, 1));
        ActivityLandingPageBinding activityLandingPageBinding2 = (ActivityLandingPageBinding) getBinding();
        ViewExtensions.setDebouncedClick(activityLandingPageBinding2.ivButton, new LandingPageClickListener(this, 3));
    }

    @Override
    public final boolean isClassroom() {
        return true;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Only STATE_READY hides the loader, and nothing in this class shows it again.
        if (playbackState == Player.STATE_READY) {
            LoadingView loadingView = getBinding().loadingView;
            loadingView.setVisibility(View.GONE);
        }
    }

    public final LandingPageBean getBean() {
        // Every bean getter in this class goes through lazyBean.getValue().
        return (LandingPageBean) this.lazyBean.getValue();
    }

    @Override
    public final void submitApply() {
        // The course id is stored in ApplyInfoHolder before super.submitApply is called, so it is
        // already set when the inherited submission runs.
        ApplyInfoHolder.courseId = getBean().getCourseId();
        super.submitApply();
    }

    @Override
    public final int getApplyCourseId() {
        return getBean().getCourseId();
    }

    @Override
    public final int getJumpFlag() {
        return getBean().getJumpFlag();
    }

    public final void toggleFullscreen() {
        // Looked up again on every call and cast to AppCompatImageView. Its icon is swapped below
        // to match the mode being entered.
        AppCompatImageView fullscreenButton = (AppCompatImageView) findViewById(ViewIds.exo_fullscreen);
        // A true flag means this call leaves fullscreen. Portrait orientation, fit resize, the
        // status bar padding and the saved guideline percent all come back, and ivButton
        // reappears.
        if (this.fullscreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // FLAG_FULLSCREEN is cleared here and added on entry.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getBinding().playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            fullscreenButton.setImageResource(DrawableIds.ic_fullscreen_true);
            ConstraintLayout constraintLayout = getBinding().rootView;
            ViewExtensions.setPaddingWithDefaults(constraintLayout, ScreenUtils.getStatusBarHeight(), 0);
            getBinding().guideline.setGuidelinePercent(this.guidelinePercent);
            AppCompatImageView ivButton = getBinding().ivButton;
            ivButton.setVisibility(View.VISIBLE);
        } else {
            // Entering fullscreen: landscape orientation, fill resize, no padding, the guideline
            // pushed to 1.0 (the far edge of its parent) and ivButton hidden.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getBinding().playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            fullscreenButton.setImageResource(DrawableIds.ic_fullscreen_false);
            ConstraintLayout constraintLayout2 = getBinding().rootView;
            ViewExtensions.setPaddingWithDefaults(constraintLayout2, 0, 0);
            getBinding().guideline.setGuidelinePercent(1.0f);
            AppCompatImageView ivButton = getBinding().ivButton;
            ivButton.setVisibility(View.GONE);
        }
        // Flipped after the branch, so the branch above always acts on the old value.
        this.fullscreen = !this.fullscreen;
    }

    @Override
    public final void onBackPressed() {
        // In fullscreen, back leaves fullscreen instead of closing the screen. Only a second press
        // reaches super.onBackPressed.
        if (this.fullscreen) {
            toggleFullscreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExoPlayer playerController = this.player;
        if (playerController != null) {
            // release() is called once and the field is then cleared, so any later null check skips
            // the old player.
            playerController.release();
        }
        this.player = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // FLAG_KEEP_SCREEN_ON is set only while the activity is resumed.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onStart() {
        // playerView.onResume() here pairs with playerView.onPause() in onStop.
        super.onStart();
        getBinding().playerView.onResume();
        // playOnStart starts false, so on the first start playback comes from
        // setPlayWhenReady(true) in initView and not from here.
        if (playOnStart) {
            player.play();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        getBinding().playerView.onPause();
        // Read before pause, because pause sets play-when-ready to false. Reading it afterwards
        // would always store false, and onStart would never resume the video.
        playOnStart = player.getPlayWhenReady();
        player.pause();
    }
}

/*
 * Plays one course video with ExoPlayer in a PlayerView and switches between a portrait layout,
 * where a guideline splits the screen between the player and the study frame with its button, and
 * a landscape full-screen layout. initView reads the index extra, builds the player, and
 * subscribes to the view model's courseDetail LiveData. initData asks the view model to load the
 * detail for the id picked from the lazily read course id list. The fullscreen flag and
 * guidelinePercent are shared by toggleFullscreen and onBackPressed, so back leaves full-screen
 * before anything else. The lifecycle callbacks pause playback on stop, play again on start if it
 * was playing, keep the screen on only while resumed, and release the player on destroy.
 */
package com.obvario.nnzwyh.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.just.agentweb.AgentWeb;
import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.databinding.ActivityCourseDetailBinding;
import com.obvario.nnzwyh.viewmodel.CourseDetailViewModel;
import com.obvario.nnzwyh.widget.LoadingView;

import app.action.CourseDetailClickAction;
import app.action.CourseDetailSetup;
import app.action.GlobalLayoutListener;
import app.action.FunctionObserver;
import app.action.ObjectFactory;
import app.action.ScreenProvider;
import app.ids.DrawableIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import app.landing.IntentExtraProvider;
import app.landing.ViewExtensions;

import java.util.ArrayList;

import util.ScreenUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shows one course video with a study panel beside it and a full-screen mode. Of the playback
 * callbacks only onPlaybackStateChanged has any effect.
 */
public final class CourseDetailActivity extends ApplyActivity<ActivityCourseDetailBinding, CourseDetailViewModel> implements Player.Listener {
    public static final int CONSTANT_ZERO;
    /**
     * True while the landscape full-screen layout is applied; toggleFullscreen flips it after
     * changing the layout, and onBackPressed reads it.
     */
    public boolean fullscreen;
    /**
     * Built on first getValue from the EXTRA_COURSE_IDS intent extra through IntentExtraProvider;
     * getCourseId treats the value as an ArrayList of String ids.
     */
    public final Lazy courseIds;
    /**
     * Position in courseIds of the course to show, set in initView from EXTRA_INDEX with default
     * 0; an index outside the list makes getCourseId throw from ArrayList.get.
     */
    public int courseIndex;
    public final Lazy webViewClient;
    public final Lazy webChromeClient;
    /**
     * Returned by getApplyCourseId; this class never assigns it, so it holds the int default 0
     * unless other code sets it.
     */
    public int applyCourseId;
    /**
     * Created in initView and released and nulled in onDestroy; onStart and onStop call it without
     * a null check, so they need initView to have run first.
     */
    public ExoPlayer player;
    /** Whether the video was playing when the screen stopped, so that onStart plays it again. */
    public boolean playOnStart;
    /**
     * The portrait split that toggleFullscreen restores on leaving full-screen, because
     * full-screen moves the guideline to 1.0.
     */
    public float guidelinePercent;
    public AgentWeb agentWeb;

    /**
     * Only wraps providers in kotlin lazies, so nothing is read from the intent and no web client
     * is created here; each value is built on its first getValue.
     */
    public CourseDetailActivity() {
        ObjectFactory idsFactory = ObjectFactory.idListFactory;
        IntentExtraProvider idsProvider = new IntentExtraProvider(this, "EXTRA_COURSE_IDS", idsFactory, 0);
        this.courseIds = LazyKt.lazy(idsProvider);
        ScreenProvider webViewClientProvider = new ScreenProvider(0, this);
        this.webViewClient = LazyKt.lazy(webViewClientProvider);
        ObjectFactory chromeClientFactory = ObjectFactory.courseChromeClientFactory;
        this.webChromeClient = LazyKt.lazy(chromeClientFactory);
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Only STATE_READY hides the loading view, and nothing in this class shows it again.
        if (playbackState == Player.STATE_READY) {
            View loadingView = getBinding().loadingView;
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the layout without a parent and looks up each required child in the order flStudy,
     * guideline, ivClose, llContainer, loadingView, playerView, slButton, tvButton, stopping at
     * the first one missing.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(LayoutIds.activity_course_detail, null, false);
        int id = ViewIds.flStudy;
        FrameLayout flStudy = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (flStudy != null) {
            id = ViewIds.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = ViewIds.ivClose;
                AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivClose != null) {
                    id = ViewIds.llContainer;
                    LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llContainer != null) {
                        id = ViewIds.loadingView;
                        LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(view, id);
                        if (loadingView != null) {
                            id = ViewIds.playerView;
                            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, id);
                            if (playerView != null) {
                                id = ViewIds.slButton;
                                ShadowLayout slButton = (ShadowLayout) ViewBindings.findChildViewById(view, id);
                                if (slButton != null) {
                                    id = ViewIds.tvButton;
                                    AppCompatTextView tvButton = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (tvButton != null) {
                                        return new ActivityCourseDetailBinding((ConstraintLayout) view, flStudy, guideline, ivClose, llContainer, loadingView, playerView, slButton, tvButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, and id still holds that lookup's id; for
        // example, a missing ivClose makes the message end with ivClose's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * courseIndex is stored before super.initView, so anything that calls getCourseId during the
     * base setup uses the passed index rather than 0.
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        this.courseIndex = this.getIntent().getIntExtra("EXTRA_INDEX", 0);
        super.initView(savedInstanceState);
        ConstraintLayout root = getBinding().getRoot();
        // Pads the root by the status-bar height for portrait; toggleFullscreen removes this
        // padding and later puts back the same value.
        ViewExtensions.setPaddingWithDefaults(root, ScreenUtils.getStatusBarHeight(), 0);
        ConstraintLayout layoutRoot = getBinding().getRoot();
        layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(layoutRoot, this, 0));
        (this.player = new ExoPlayer.Builder(this).build()).addListener(this);

        // The player built just above already has this activity as its listener, so READY states
        // reach onPlaybackStateChanged.
        getBinding().playerView.setPlayer(this.player);
        LiveData courseDetail = getViewModel().courseDetail;
        CourseDetailSetup setup = new CourseDetailSetup(this);
        // Each courseDetail value goes to CourseDetailSetup through FunctionObserver; observing
        // with this activity as owner ties delivery to its lifecycle and stops it after destroy.
        courseDetail.observe(this, new FunctionObserver(setup, 2));
    }

    @Override
    public final void initListeners() {
        // Close and full-screen clicks share CourseDetailClickAction and are told apart by the
        // second argument, 0 and 1; fl_fullscreen is not in the binding, so it is found with
        // findViewById.
        ActivityCourseDetailBinding binding = getBinding();
        CourseDetailClickAction closeAction = new CourseDetailClickAction(this, 0);
        ViewExtensions.setDebouncedClick(binding.ivClose, closeAction);
        ViewExtensions.setDebouncedClick(this.findViewById(ViewIds.fl_fullscreen), new CourseDetailClickAction(this, 1));
    }

    @Override
    public final void initData() {
        // The id is sent as a string, so an empty course id list sends "0".
        getViewModel().loadCourseDetail(String.valueOf(this.getCourseId()));
    }

    // Switches between portrait with the study panel and landscape full-screen playback.
    public final void toggleFullscreen() {
        AppCompatImageView fullscreenButton = (AppCompatImageView) this.findViewById(ViewIds.exo_fullscreen);
        // Branches on the mode being left and flips the flag only at the end, so the flag reads
        // true exactly while the landscape layout is in place.
        if (this.fullscreen) {
            // Portrait orientation with the status bar back and resize mode FIT.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getBinding().playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            fullscreenButton.setImageResource(DrawableIds.ic_fullscreen_true);
            ConstraintLayout root = getBinding().getRoot();
            ViewExtensions.setPaddingWithDefaults(root, ScreenUtils.getStatusBarHeight(), 0);
            // Puts back the portrait split kept in guidelinePercent, undoing the 1.0 set on
            // entering full-screen.
            getBinding().guideline.setGuidelinePercent(this.guidelinePercent);
            View flStudy = getBinding().flStudy;
            flStudy.setVisibility(View.VISIBLE);
            View slButton = getBinding().slButton;
            slButton.setVisibility(View.VISIBLE);
        } else {
            // Landscape orientation, no status bar, and resize mode FILL, which fills the view and
            // may stretch the video.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getBinding().playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            fullscreenButton.setImageResource(DrawableIds.ic_fullscreen_false);
            ConstraintLayout root = getBinding().getRoot();
            // Removes the status-bar padding, since FLAG_FULLSCREEN hides the bar.
            ViewExtensions.setPaddingWithDefaults(root, 0, 0);
            // A percent of 1.0 puts the guideline at the parent's far edge, while flStudy and
            // slButton are hidden below.
            getBinding().guideline.setGuidelinePercent(1.0F);
            View flStudy = getBinding().flStudy;
            flStudy.setVisibility(View.GONE);
            View slButton = getBinding().slButton;
            slButton.setVisibility(View.GONE);
        }

        // XOR with true inverts the flag; for example, false becomes true after entering
        // full-screen.
        this.fullscreen ^= true;
    }

    /**
     * Returns 0 for an empty list and otherwise parses the string at courseIndex; for example, ids
     * ["12","34"] with index 1 give 34. A non-numeric entry makes Integer.parseInt throw
     * NumberFormatException.
     */
    public final int getCourseId() {
        int courseId;
        if (((ArrayList) this.courseIds.getValue()).isEmpty()) {
            courseId = 0;
        } else {
            String value = (String) ((ArrayList) this.courseIds.getValue()).get(this.courseIndex);
            courseId = Integer.parseInt(value);
        }

        return courseId;
    }

    @Override
    public final int getApplyCourseId() {
        return this.applyCourseId;
    }

    /**
     * Releases the player after the base teardown and nulls the field so that the released
     * instance is not used again.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.release();
        }

        this.player = null;
    }

    @Override
    public final boolean isClassroom() {
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Undoes the keep-screen-on flag that onResume sets, so it holds only while the
        // screen is in front.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Keep the screen on while the course is shown.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * In full-screen, the first back press only returns to portrait; a press in portrait is passed
     * to the superclass.
     */
    @Override
    public final void onBackPressed() {
        if (this.fullscreen) {
            this.toggleFullscreen();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Resumes the PlayerView and plays only if playback was wanted when the screen last stopped;
     * on the first start playOnStart is still false, so nothing starts here.
     */
    @Override
    public final void onStart() {
        super.onStart();
        getBinding().playerView.onResume();
        if (playOnStart) {
            player.play();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        getBinding().playerView.onPause();
        // Reads getPlayWhenReady before pausing, because pause sets it to false and would
        // otherwise always record false.
        playOnStart = player.getPlayWhenReady();
        player.pause();
    }

    static {
        CONSTANT_ZERO = 0;
    }
}

/*
 * Shows an authorization screen whose button and description text come from
 * ApplyInfoHolder.initConfig, with each falling back to an empty string when missing. A click on
 * the button runs the login action from AuthAction.Companion. A code that arrives through
 * onCodeEvent is sent as a BindWxCall through the view model, and the screen observes
 * wxAuthResult. The loading dots get a new looping animator in each onResume, and onPause resets
 * it.
 */
package com.obvario.nnzwyh.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.base.BaseViewModelActivity;
import com.obvario.nnzwyh.databinding.ActivityWxAuthBinding;
import com.obvario.nnzwyh.entity.InitConfigResponse;
import com.obvario.nnzwyh.viewmodel.BaseViewModel;
import com.obvario.nnzwyh.viewmodel.WxAuthViewModel;
import com.obvario.nnzwyh.widget.LVCircularZoom;

import app.ids.ColorIds;
import app.ids.ViewIds;
import app.ids.LayoutIds;

import app.action.ActionHandler;
import app.action.AuthAction;
import app.action.FunctionObserver;

import app.account.ApplyInfoHolder;

import app.landing.ViewExtensions;

import app.account2.BindWxCall;

import util.ScreenUtils;

import java.util.Objects;

public final class WxAuthActivity extends BaseViewModelActivity<ActivityWxAuthBinding, WxAuthViewModel> {
    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached.
        View view = getLayoutInflater().inflate(LayoutIds.activity_wx_auth, null, false);
        // id holds the id of the view currently being checked, so on failure it
        // names the first missing view.
        int id = ViewIds.guideline;
        // Each view must exist before the next is checked. The two icons are only checked for
        // presence and are not kept in the binding.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
        if (guideline != null) {
            id = ViewIds.ivAppIcon;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds.ivWxIcon;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = ViewIds.loadingView;
                    LVCircularZoom zoom = (LVCircularZoom) ViewBindings.findChildViewById(view, id);
                    if (zoom != null) {
                        id = ViewIds.slButton;
                        ShadowLayout slButton = (ShadowLayout) ViewBindings.findChildViewById(view, id);
                        if (slButton != null) {
                            id = ViewIds.tvButton;
                            AppCompatTextView tvButton = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                    id);
                            if (tvButton != null) {
                                id = ViewIds.tvDesc;
                                AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                        id);
                                if (tvDesc != null) {
                                    return new ActivityWxAuthBinding((ConstraintLayout) view, guideline, zoom, slButton,
                                            tvButton, tvDesc);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last lookup. For example, if tvButton is missing, id is
        // ViewIds.tvButton and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListeners() {
        ActivityWxAuthBinding binding = getBinding();
        AuthAction action = AuthAction.Companion.getWeChatLogin();
        // ViewExtensions.setDebouncedClick binds the login action to the shadow button rather than
        // to the text inside it.
        ViewExtensions.setDebouncedClick(binding.slButton, action);
    }

    @Override
    public final void initView(Bundle bundle) {
        // The guideline starts at the status bar height, so content placed against it sits below
        // the bar.
        getBinding().guideline.setGuidelineBegin(ScreenUtils.getStatusBarHeight());
        ActivityWxAuthBinding binding = getBinding();
        int color = ContextCompat.getColor(this, ColorIds.color_90f67e);
        binding.loadingView.setViewColor(color);
        ActivityWxAuthBinding binding1 = getBinding();
        InitConfigResponse.InitConfig config = ApplyInfoHolder.initConfig;
        String desc = "";
        String wxBtnDesc;
        // A missing config or a null field both produce empty text rather than null. The
        // description below is handled the same way.
        if (config == null || (wxBtnDesc = config.getWxBtnDesc()) == null) {
            wxBtnDesc = "";
        }
        binding1.tvButton.setText(wxBtnDesc);
        ActivityWxAuthBinding binding2 = getBinding();
        InitConfigResponse.InitConfig config1 = ApplyInfoHolder.initConfig;
        if (config1 != null) {
            String wxAuthDesc = config1.getWxAuthDesc();
            if (wxAuthDesc != null) {
                desc = wxAuthDesc;
            }
        }
        binding2.tvDesc.setText(desc);
        LiveData wxAuthResult = getViewModel().wxAuthResult;
        ActionHandler handler = new ActionHandler(5, this);
        // ActionHandler tag 5, wrapped in a FunctionObserver tagged 9, receives results while this
        // activity is active.
        wxAuthResult.observe(this, new FunctionObserver(handler, 9));
    }

    @Override
    public final void onCodeEvent(String code) {
        // A null code throws NullPointerException with the message "code" before any request is
        // made.
        Objects.requireNonNull(code, "code");
        WxAuthViewModel model = getViewModel();
        // The code goes into a BindWxCall, with ActionHandler tag 13 on the view model as the
        // handler. null, null and 58 are passed as given.
        BaseViewModel.launchRequest(model, new BindWxCall(code), null, new ActionHandler(13, model), null, 58);
    }

    @Override
    public final void onResume() {
        LVCircularZoom zoom = getBinding().loadingView;
        // Reset first, because each resume builds a new animator with fresh listeners.
        zoom.resetAnimation();
        (zoom.animator = ValueAnimator.ofFloat(0.0F, 1.0F)).setDuration(200);
        zoom.animator.setInterpolator(new LinearInterpolator());
        // The 200 ms sweep from 0 to 1 restarts on every repeat and loops
        // until onPause resets it.
        zoom.animator.setRepeatCount(ValueAnimator.INFINITE);
        zoom.animator.setRepeatMode(ValueAnimator.RESTART);
        // Each frame zooms the current dot, floored at 0.2 so it never vanishes; each repeat moves
        // the zoom on to the next dot.
        zoom.animator.addUpdateListener(animation -> {
            zoom.scale = Math.max((Float) animation.getAnimatedValue(), 0.2f);
            zoom.invalidate();
        });
        zoom.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // Advances the highlighted dot once per 200 ms cycle.
                zoom.currentIndex++;
            }
        });
        // Checks the animator just created here.
        if (!zoom.animator.isRunning()) {
            zoom.animator.start();
        }
        super.onResume();
    }

    @Override
    public final void onPause() {
        // Resetting here stops the infinite loop while the screen is not visible.
        getBinding().loadingView.resetAnimation();
        super.onPause();
    }
}

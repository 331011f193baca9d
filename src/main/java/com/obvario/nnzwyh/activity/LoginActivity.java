/*
 * Collects a phone number and an SMS code, restyling the login button from the two fields and
 * handing clicks, text changes and the login result to LoginClickHandler instances chosen by an
 * int. The SMS result goes to a VerifyCodeSentObserver instead. initView takes two ConstraintSet
 * snapshots, one from the live root and one from the activity_login_anim layout, and registers for
 * keyboard height changes. onHeightChanged posts LoginLayoutRunnable to the root when the keyboard
 * has height; otherwise it schedules restoreLayoutRunnable on the shared "handler" after 100 ms,
 * and that pending run is cancelled once the height comes back. onDestroy undoes the keyboard
 * registration and removes the pending run before the base teardown.
 */
package com.obvario.nnzwyh.activity;

import util.ScreenUtils;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.base.BaseViewModelActivity;
import com.obvario.nnzwyh.databinding.ActivityLoginBinding;
import com.obvario.nnzwyh.viewmodel.LoginViewModel;

import app.ids.ColorIds;
import app.ids.ViewIds;
import app.ids.LayoutIds;

import app.action.LoginLayoutRunnable;
import app.action.LoginClickHandler;
import app.action.LoginCodeLambda;
import app.action.VerifyCodeSentObserver;
import app.action.FunctionObserver;
import app.action.ObjectFactory;

import app.account.ServiceLocator;

import app.landing.SimpleTextWatcher;
import app.landing.ViewExtensions;

import app.util.HeightChangeListener;
import app.util.KeyboardHeightHelper;

import span.ClickableSpanExtensions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Login screen using a phone number and an SMS code. It listens for keyboard height from
 * registration in initView until unregistration in onDestroy.
 */
public final class LoginActivity extends BaseViewModelActivity<ActivityLoginBinding, LoginViewModel> implements HeightChangeListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Both fields are read through getValue(). restoreLayoutRunnable is the runnable posted to and
     * removed from the shared "handler".
     */
    public final Lazy<Runnable> restoreLayoutRunnable = (Lazy) LazyKt.lazy(new LoginCodeLambda(this, 0));
    /**
     * Built on the first getValue from ObjectFactory.loginCountdownFactory, and kept for the life
     * of the activity.
     */
    public final Lazy phoneHandler = LazyKt.lazy(ObjectFactory.loginCountdownFactory);
    /**
     * Copy of clRoot's constraints as first laid out, taken in initView. constraintSetAnim holds
     * the constraints read from the activity_login_anim layout. Both stay null until initView
     * runs.
     */
    public ConstraintSet constraintSet;
    public ConstraintSet constraintSetAnim;

    @Override
    public final void onDestroy() {
        // Unregistered before super.onDestroy, matching the register call in initView.
        KeyboardHeightHelper.unregister(getWindow());
        ((Handler) ServiceLocator.get("handler")).removeCallbacks(restoreLayoutRunnable.getValue());
        super.onDestroy();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent. All seventeen lookups below must succeed before the binding
        // is built, and i keeps the id being checked, so the exception names the first view that
        // is missing.
        View viewInflate = getLayoutInflater().inflate(LayoutIds.activity_login, null, false);
        int i = ViewIds.etPhoneNumber;
        AppCompatEditText etPhoneNumber = (AppCompatEditText) ViewBindings.findChildViewById(viewInflate, i);
        if (etPhoneNumber != null) {
            i = ViewIds.etVerifyCode;
            AppCompatEditText etVerifyCode = (AppCompatEditText) ViewBindings.findChildViewById(viewInflate, i);
            if (etVerifyCode != null) {
                i = ViewIds.flVerifyCode;
                FrameLayout flVerifyCode = (FrameLayout) ViewBindings.findChildViewById(viewInflate, i);
                if (flVerifyCode != null) {
                    i = ViewIds.ivChecked;
                    AppCompatImageView ivChecked = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
                    if (ivChecked != null) {
                        i = ViewIds.ivLoginBg;
                        AppCompatImageView ivLoginBg = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, i);
                        if (ivLoginBg != null) {
                            i = ViewIds.llPrivacyPolicy;
                            LinearLayout llPrivacyPolicy = (LinearLayout) ViewBindings.findChildViewById(viewInflate, i);
                            if (llPrivacyPolicy != null) {
                                i = ViewIds.slLogin;
                                ShadowLayout slLogin = (ShadowLayout) ViewBindings.findChildViewById(viewInflate, i);
                                if (slLogin != null) {
                                    i = ViewIds.slObtainVerifyCode;
                                    ShadowLayout slObtainVerifyCode = (ShadowLayout) ViewBindings.findChildViewById(viewInflate, i);
                                    if (slObtainVerifyCode != null) {
                                        i = ViewIds.slPhoneArea;
                                        ShadowLayout slPhoneArea = (ShadowLayout) ViewBindings.findChildViewById(viewInflate, i);
                                        if (slPhoneArea != null) {
                                            i = ViewIds.slPhoneNumber;
                                            ShadowLayout slPhoneNumber = (ShadowLayout) ViewBindings.findChildViewById(viewInflate, i);
                                            if (slPhoneNumber != null) {
                                                i = ViewIds.slVerifyCode;
                                                ShadowLayout slVerifyCode = (ShadowLayout) ViewBindings.findChildViewById(viewInflate, i);
                                                if (slVerifyCode != null) {
                                                    i = ViewIds.spaceLoginBg;
                                                    Space spaceLoginBg = (Space) ViewBindings.findChildViewById(viewInflate, i);
                                                    if (spaceLoginBg != null) {
                                                        i = ViewIds.tvLogin;
                                                        AppCompatTextView tvLogin = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, i);
                                                        if (tvLogin != null) {
                                                            i = ViewIds.tvObtainVerifyCode;
                                                            AppCompatTextView tvObtainVerifyCode = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, i);
                                                            if (tvObtainVerifyCode != null) {
                                                                i = ViewIds.tvPhoneArea;
                                                                AppCompatTextView tvPhoneArea = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, i);
                                                                if (tvPhoneArea != null) {
                                                                    i = ViewIds.tvPrivacyPolicy;
                                                                    AppCompatTextView tvPrivacyPolicy = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, i);
                                                                    if (tvPrivacyPolicy != null) {
                                                                        i = ViewIds.tvVerifyCodeTime;
                                                                        AppCompatTextView tvVerifyCodeTime = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, i);
                                                                        if (tvVerifyCodeTime != null) {
                                                                            // The inflated root is passed twice: once as the
                                                                            // binding root and once as clRoot, which initView
                                                                            // clones and onHeightChanged posts to.
                                                                            return new ActivityLoginBinding((ConstraintLayout) viewInflate, (ConstraintLayout) viewInflate, etPhoneNumber, etVerifyCode, ivChecked, llPrivacyPolicy, slLogin, slObtainVerifyCode, tvLogin, tvObtainVerifyCode, tvPrivacyPolicy, tvVerifyCodeTime);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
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
        TextView phoneNumberView = getBinding().etPhoneNumber;
        SimpleTextWatcher phoneWatcher = new SimpleTextWatcher();
        // Each field's watcher gets its own LoginClickHandler as onChanged: 0 for the phone field
        // and 1 for the code field.
        phoneWatcher.onChanged = new LoginClickHandler(this, 0);
        phoneNumberView.addTextChangedListener(phoneWatcher);
        TextView verifyCodeView = getBinding().etVerifyCode;
        SimpleTextWatcher codeWatcher = new SimpleTextWatcher();
        codeWatcher.onChanged = new LoginClickHandler(this, 1);
        verifyCodeView.addTextChangedListener(codeWatcher);
        // Debounced clicks use handlers 2 for slObtainVerifyCode, 3 for slLogin, and 4 and 5 for
        // the privacy row and its text. The same text also carries span handler 8, set in
        // initView.
        ViewExtensions.setDebouncedClick(getBinding().slObtainVerifyCode, new LoginClickHandler(this, 2));
        ViewExtensions.setDebouncedClick(getBinding().slLogin, new LoginClickHandler(this, 3));
        ViewExtensions.setDebouncedClick(getBinding().llPrivacyPolicy, new LoginClickHandler(this, 4));
        ViewExtensions.setDebouncedClick(getBinding().tvPrivacyPolicy, new LoginClickHandler(this, 5));
    }

    @Override
    public final void initView(Bundle bundle) {
        KeyboardHeightHelper.register(this, this);
        this.constraintSet = new ConstraintSet();
        this.constraintSetAnim = new ConstraintSet();
        ConstraintSet constraintSet = this.constraintSet;
        if (constraintSet != null) {
            // clone copies the root's current constraints, giving a snapshot of the starting
            // layout. The second set is read from a layout resource instead of from a live view.
            constraintSet.clone(getBinding().clRoot);
        }
        ConstraintSet animSet = this.constraintSetAnim;
        if (animSet != null) {
            animSet.clone(this, LayoutIds.activity_login_anim);
        }
        // The agreement check starts unselected. updateLoginButton then applies the style that
        // fits whatever the two fields hold at this point.
        getBinding().ivChecked.setSelected(false);
        updateLoginButton();
        int userAgreementStart = "我已阅读并同意《用户协议》和《隐私协议》".indexOf("《用户协议》");
        int privacyPolicyStart = "我已阅读并同意《用户协议》和《隐私协议》".indexOf("《隐私协议》");
        AppCompatTextView tvPrivacyPolicy = getBinding().tvPrivacyPolicy;
        // Both ranges share LoginClickHandler 8 and the color_333333 span color.
        ClickableSpanExtensions.setClickableRanges(tvPrivacyPolicy, "我已阅读并同意《用户协议》和《隐私协议》", new IntRange[]{new IntRange(userAgreementStart, userAgreementStart + 6), new IntRange(privacyPolicyStart, privacyPolicyStart + 6)}, ContextCompat.getColor(this, ColorIds.color_333333), new LoginClickHandler(this, 8));
        // Observed with this activity as lifecycle owner, so values arrive only while it is
        // started and the observers are dropped when it is destroyed.
        getViewModel().smsResult.observe(this, new VerifyCodeSentObserver(this));
        LiveData loginResult = getViewModel().loginResult;
        // Login results go through a FunctionObserver that wraps LoginClickHandler 9 with the int
        // 4.
        loginResult.observe(this, new FunctionObserver(new LoginClickHandler(this, 9), 4));
    }

    /**
     * Gives the button the active style only when both the phone and the code are non-empty after
     * trimming. For example, phone "123" with an empty code falls through to the inactive style.
     */
    public final void updateLoginButton() {
        AppCompatEditText etPhoneNumber = getBinding().etPhoneNumber;
        CharSequence text = ((TextView) etPhoneNumber).getText();
        String verifyCode = "";
        String phoneText;
        String phoneNumber;
        // If the text, its string form or its trimmed form is null, the phone falls back to "", so
        // a missing value counts as empty.
        if (text == null || (phoneText = text.toString()) == null || (phoneNumber = StringsKt.trim((CharSequence) phoneText).toString()) == null) {
            phoneNumber = "";
        }
        // The code field is read only when the phone is non-empty. An empty phone goes straight to
        // the inactive style below.
        if (phoneNumber.length() > 0) {
            AppCompatEditText etVerifyCode = getBinding().etVerifyCode;
            CharSequence codeChars = ((TextView) etVerifyCode).getText();
            if (codeChars != null) {
                String codeText = codeChars.toString();
                if (codeText != null) {
                    String trimmedCode = StringsKt.trim((CharSequence) codeText).toString();
                    if (trimmedCode != null) {
                        verifyCode = trimmedCode;
                    }
                }
            }
            if (verifyCode.length() > 0) {
                ActivityLoginBinding activityLoginBinding = getBinding();
                // Stroke width of 2dp for the active style, against 0 in the inactive
                // branch.
                float strokeWidth = ScreenUtils.dp2px(this, 2.0f);
                ShadowLayout shadowLayout = activityLoginBinding.slLogin;
                shadowLayout.setStrokeWidth(strokeWidth);
                // postInvalidate after the width change asks for a redraw, so the new stroke is
                // drawn.
                shadowLayout.postInvalidate();
                shadowLayout.setStrokeColor(ContextCompat.getColor(this, ColorIds.color_333333));
                shadowLayout.setLayoutBackground(ContextCompat.getColor(this, ColorIds.color_c2ffb7));
                activityLoginBinding.tvLogin.setTextColor(ContextCompat.getColor(this, ColorIds.color_333333));
                return;
            }
        }
        ActivityLoginBinding activityLoginBinding = getBinding();
        ShadowLayout shadowLayout = activityLoginBinding.slLogin;
        // Inactive style: no stroke, a light color_f4f6f5 background and gray color_7e7e7e text.
        // The stroke color is left as it was, since the width is zero.
        shadowLayout.setStrokeWidth(0.0f);
        shadowLayout.postInvalidate();
        shadowLayout.setLayoutBackground(ContextCompat.getColor(this, ColorIds.color_f4f6f5));
        activityLoginBinding.tvLogin.setTextColor(ContextCompat.getColor(this, ColorIds.color_7e7e7e));
    }

    @Override
    public final void onHeightChanged(int height) {
        // A positive height removes any pending restoreLayoutRunnable before posting
        // LoginLayoutRunnable. A run queued by an earlier non-positive height therefore cannot
        // fire after the keyboard is back.
        if (height > 0) {
            Handler handler = (Handler) ServiceLocator.get("handler");
            handler.removeCallbacks(this.restoreLayoutRunnable.getValue());
            // Posted to clRoot, so LoginLayoutRunnable runs later on the UI thread, after the
            // current layout work.
            getBinding().clRoot.post(new LoginLayoutRunnable(this, 0));
            return;
        }
        Handler handler = (Handler) ServiceLocator.get("handler");
        // A height of zero or less schedules restoreLayoutRunnable 100 ms later. A positive height
        // arriving within that window cancels it.
        handler.postDelayed(this.restoreLayoutRunnable.getValue(), 100L);
    }
}

/*
 * Shows the account-deletion confirmation screen. It checks the inflated layout, then builds a
 * title that embeds the signed-in user's phone number with the middle digits hidden. It wires the
 * agreement text, the agreement row, the code-request text and the logoff button to click
 * handlers. Every handler is a LogoffConfirmLambda told apart only by an integer tag, and tag 6
 * also receives updates from the SettingViewModel's settingResult LiveData. The phone is read from
 * the static UserSession.account once, when initView runs, so a later change to the session does
 * not refresh the title.
 */
package com.obvario.nnzwyh.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.base.BaseViewModelActivity;
import com.obvario.nnzwyh.databinding.ActivityLogoffConfirmBinding;
import com.obvario.nnzwyh.entity.AccountResponse;
import com.obvario.nnzwyh.viewmodel.SettingViewModel;
import com.obvario.nnzwyh.widget.TitleBar;

import app.action.FunctionObserver;
import app.action.LogoffConfirmLambda;
import app.action.ObjectFactory;
import app.landing.ViewExtensions;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ids.ColorIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;
import kotlin.ranges.IntRange;
import app.navigation.UserSession;
import span.ClickableSpanExtensions;

public final class LogoffConfirmActivity extends BaseViewModelActivity<ActivityLogoffConfirmBinding, SettingViewModel> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Created by ObjectFactory.logoffCountdownFactory on the first getValue() call, not when the
     * activity is constructed. Kotlin's lazy() then returns that same instance on every later
     * call.
     */
    public final Lazy phoneHandler = LazyKt.lazy(ObjectFactory.logoffCountdownFactory);

    /**
     * Inflates the layout with no parent and looks up each required child in a fixed order,
     * reassigning i before every lookup so that i always holds the ID being checked. divider,
     * flVerifyCode, slVerifyCode, titleBar, tvLogoffTitle and tvSubTitle are only checked for
     * presence. The remaining views are handed to the ActivityLogoffConfirmBinding constructor.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(LayoutIds.activity_logoff_confirm, null, false);
        int i = ViewIds.divider;
        if (ViewBindings.findChildViewById(view, i) != null) {
            i = ViewIds.etVerifyCode;
            AppCompatEditText etVerifyCode = (AppCompatEditText) ViewBindings.findChildViewById(view, i);
            if (etVerifyCode != null) {
                i = ViewIds.flVerifyCode;
                FrameLayout flVerifyCode = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (flVerifyCode != null) {
                    i = ViewIds.ivChecked;
                    AppCompatImageView ivChecked = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (ivChecked != null) {
                        i = ViewIds.llPrivacyPolicy;
                        LinearLayout llPrivacyPolicy = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (llPrivacyPolicy != null) {
                            i = ViewIds.slLogoff;
                            ShadowLayout slLogoff = (ShadowLayout) ViewBindings.findChildViewById(view, i);
                            if (slLogoff != null) {
                                i = ViewIds.slVerifyCode;
                                ShadowLayout slVerifyCode = (ShadowLayout) ViewBindings.findChildViewById(view, i);
                                if (slVerifyCode != null) {
                                    i = ViewIds.titleBar;
                                    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, i);
                                    if (titleBar != null) {
                                        i = ViewIds.tvLogoffTitle;
                                        AppCompatTextView tvLogoffTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (tvLogoffTitle != null) {
                                            i = ViewIds.tvObtainVerifyCode;
                                            AppCompatTextView tvObtainVerifyCode = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                            if (tvObtainVerifyCode != null) {
                                                i = ViewIds.tvPrivacyPolicy;
                                                AppCompatTextView tvPrivacyPolicy = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                if (tvPrivacyPolicy != null) {
                                                    i = ViewIds.tvSubTitle;
                                                    AppCompatTextView tvSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                    if (tvSubTitle != null) {
                                                        i = ViewIds.tvTitle;
                                                        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                        if (tvTitle != null) {
                                                            i = ViewIds.tvVerifyCodeTime;
                                                            AppCompatTextView tvVerifyCodeTime = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                            if (tvVerifyCodeTime != null) {
                                                                return new ActivityLogoffConfirmBinding((ConstraintLayout) view, etVerifyCode, ivChecked, llPrivacyPolicy, slLogoff, tvObtainVerifyCode, tvPrivacyPolicy, tvTitle, tvVerifyCodeTime);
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
        // Reached when any lookup returns null. Because i was set just before that lookup, the
        // message names the first missing view. For example, a layout lacking etVerifyCode fails
        // with that resource name even if later views are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final boolean isLoginActivity() {
        return true;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        ActivityLogoffConfirmBinding binding = getBinding();
        // The title is built in three pieces around the masked phone, so the fixed prefix and
        // suffix stay in place even when the middle piece is empty.
        StringBuilder sb = new StringBuilder();
        sb.append("将");
        AccountResponse accountResponse = UserSession.account;
        // phone is null when no account is in the session. maskedPhone then stays empty, so the title
        // reads without a number; so does a phone shorter than 7 characters.
        String phone = accountResponse != null ? accountResponse.getPhone() : null;
        String maskedPhone = "";
        // The first 3 characters and everything from index 7 on are kept, so "12345678901"
        // becomes "123****8901".
        if (phone != null && phone.length() >= 7) {
            // Mask the middle digits of the phone number
            maskedPhone = phone.subSequence(0, 3).toString() + "****" + phone.subSequence(7, phone.length()).toString();
        }
        sb.append(maskedPhone);
        sb.append("所绑定的账号注销");
        binding.tvTitle.setText(sb.toString());
        // index is where the bracketed agreement name starts. Ten characters come before it, so
        // index is 10 and the range given below runs from 10 to 16, six being the length of the
        // bracketed name.
        String agreement = "我已了解并同意并接受《用户协议》";
        int index = agreement.indexOf("《用户协议》");
        AppCompatTextView appCompatTextView = getBinding().tvPrivacyPolicy;
        // Only the bracketed span becomes clickable and is tinted with color_ff432a. Tapping it
        // runs the handler tagged 1.
        ClickableSpanExtensions.setClickableRanges(appCompatTextView, agreement, new IntRange[]{new IntRange(index, index + 6)}, ContextCompat.getColor(this, ColorIds.color_ff432a), new LogoffConfirmLambda(this, 1));
        // The row, the agreement text, the get-code text and the logoff button get handlers tagged
        // 2 to 5 in that order. tvPrivacyPolicy therefore carries both the span handler, tag 1,
        // and a view-level handler, tag 3.
        LinearLayout linearLayout = getBinding().llPrivacyPolicy;
        ViewExtensions.setDebouncedClick(linearLayout, new LogoffConfirmLambda(this, 2));
        AppCompatTextView appCompatTextView2 = getBinding().tvPrivacyPolicy;
        ViewExtensions.setDebouncedClick(appCompatTextView2, new LogoffConfirmLambda(this, 3));
        AppCompatTextView appCompatTextView3 = getBinding().tvObtainVerifyCode;
        ViewExtensions.setDebouncedClick(appCompatTextView3, new LogoffConfirmLambda(this, 4));
        ShadowLayout shadowLayout = getBinding().slLogoff;
        ViewExtensions.setDebouncedClick(shadowLayout, new LogoffConfirmLambda(this, 5));
        // Observed with this activity as LifecycleOwner, so values arrive only while the screen is
        // at least started, and the observer is dropped on destroy. The tag-6 handler is wrapped
        // in a FunctionObserver.
        LiveData settingResult = getViewModel().settingResult;
        settingResult.observe(this, new FunctionObserver(new LogoffConfirmLambda(this, 6), 5));
    }
}

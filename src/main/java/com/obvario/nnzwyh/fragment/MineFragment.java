/*
 * Shows the user's profile screen. It builds its view binding by hand and registers click handlers
 * on its rows. On every resume it fills the avatar and phone from UserSession, and it can open the
 * landing page of the current apply info. getViewBinding has to succeed before initListener or
 * refreshUI use getBinding(). ApplyInfoHolder.applyInfo and UserSession.INSTANCE.account are
 * static state read here; the one write this code makes is setting btnGif on the first landing
 * page's course.
 */
package com.obvario.nnzwyh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.base.BaseViewModelFragment;
import com.obvario.nnzwyh.databinding.FragmentMineBinding;
import com.obvario.nnzwyh.entity.AccountResponse;
import com.obvario.nnzwyh.entity.HomeDataResponse;
import com.obvario.nnzwyh.entity.LandingPageBean;
import com.obvario.nnzwyh.entity.LandingPageResponse;
import com.obvario.nnzwyh.viewmodel.MineViewModel;

import app.ids.ColorIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.navigation.UserSession;

import app.account.ApplyInfoHolder;

import java.util.List;

import app.landing.ApplyNavigation;
import app.landing.ViewExtensions;

import app.util.ImageLoaderUtil;

import kotlin.collections.CollectionsKt;

import listener.MineClickListener;

public final class MineFragment extends BaseViewModelFragment<FragmentMineBinding, MineViewModel> {

    /**
     * Opens the first entry of the apply info's landing page list. If any link from applyInfo to
     * landingPageInfo to the list is null, or the list is empty (getOrNull returns null past the
     * end), landingPageResponse stays null.
     */
    public final void gotoApplyPage() {
        BaseActivity<?> baseActivity = getMContext();
        HomeDataResponse.ApplyInfo applyInfo = ApplyInfoHolder.applyInfo;
        LandingPageResponse landingPageResponse = null;
        if (applyInfo != null) {
            LandingPageBean landingPageInfo = applyInfo.getLandingPageInfo();
            if (landingPageInfo != null) {
                List<LandingPageResponse> landingPageList = landingPageInfo.getLandingPageList();
                if (landingPageList != null) {
                    landingPageResponse = CollectionsKt.getOrNull(landingPageList, 0);
                    if (landingPageResponse != null) {
                        LandingPageResponse.CourseItem course = landingPageResponse.getCourse();
                        // The course is changed in place before navigating, so openLandingPage
                        // receives the first page with its btnGif already replaced by the landing
                        // page info's value.
                        if (course != null) {
                            // The button animation comes from the current apply info, empty when absent
                            HomeDataResponse.ApplyInfo currentApplyInfo = ApplyInfoHolder.applyInfo;
                            LandingPageBean currentLandingPageInfo;
                            String btnGif;
                            if (currentApplyInfo == null
                                    || (currentLandingPageInfo = currentApplyInfo.getLandingPageInfo()) == null
                                    || (btnGif = currentLandingPageInfo.getBtnGif()) == null) {
                                // For example, a landing page info whose getBtnGif() returns null
                                // stores "" on the course, so the course never ends up with a null
                                // btnGif from this path.
                                btnGif = "";
                            }
                            course.setBtnGif(btnGif);
                        }
                    }
                }
            }
        }
        // This runs on every path, so openLandingPage is called with null whenever no first
        // landing page was found.
        ApplyNavigation.openLandingPage(baseActivity, landingPageResponse);
    }

    /**
     * Fills the header from the cached account. With no account, the avatar is loaded from a null
     * source with color_c4c4c4 passed to the loader, and the nickname field is cleared.
     */
    private final void refreshUI() {
        AccountResponse accountInfo = UserSession.INSTANCE.account;
        ImageLoaderUtil.loadImage(getBinding().ivHead, accountInfo != null ? accountInfo.getAvatar() : null, ColorIds.color_c4c4c4);
        TextView tvNickname = getBinding().tvNickname;
        String phone;
        if (accountInfo == null || (phone = accountInfo.getPhone()) == null) {
            phone = "";
        }
        // The nickname view shows the phone number. A missing phone becomes an empty string, so
        // text from an earlier account does not stay visible.
        tvNickname.setText(phone);
    }

    @Override
    public FragmentMineBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(LayoutIds.fragment_mine, container, false);
        int i = ViewIds.ivHead;
        ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivHead != null) {
            // ivMineTopBg, slMineTopBg, slSettingPanel, spaceMineTopBg and tvTitle must be present
            // for the binding to be built, although the constructor below does not receive them.
            i = ViewIds.ivMineTopBg;
            AppCompatImageView ivMineTopBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivMineTopBg != null) {
                i = ViewIds.slMineCourse;
                ShadowLayout slMineCourse = (ShadowLayout) ViewBindings.findChildViewById(rootView, i);
                if (slMineCourse != null) {
                    i = ViewIds.slMineTopBg;
                    ShadowLayout slMineTopBg = (ShadowLayout) ViewBindings.findChildViewById(rootView, i);
                    if (slMineTopBg != null) {
                        i = ViewIds.slSettingPanel;
                        ShadowLayout slSettingPanel = (ShadowLayout) ViewBindings.findChildViewById(rootView, i);
                        if (slSettingPanel != null) {
                            i = ViewIds.spaceMineTopBg;
                            Space spaceMineTopBg = (Space) ViewBindings.findChildViewById(rootView, i);
                            if (spaceMineTopBg != null) {
                                i = ViewIds.tvAboutUs;
                                AppCompatTextView tvAboutUs = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                if (tvAboutUs != null) {
                                    i = ViewIds.tvMineStudy;
                                    AppCompatTextView tvMineStudy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                    if (tvMineStudy != null) {
                                        i = ViewIds.tvNickname;
                                        AppCompatTextView tvNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                        if (tvNickname != null) {
                                            i = ViewIds.tvPrivacy;
                                            AppCompatTextView tvPrivacy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                            if (tvPrivacy != null) {
                                                i = ViewIds.tvPrivacyAgreement;
                                                AppCompatTextView tvPrivacyAgreement = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                if (tvPrivacyAgreement != null) {
                                                    i = ViewIds.tvRefundIntro;
                                                    AppCompatTextView tvRefundIntro = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (tvRefundIntro != null) {
                                                        i = ViewIds.tvSetting;
                                                        AppCompatTextView tvSetting = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (tvSetting != null) {
                                                            i = ViewIds.tvTitle;
                                                            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (tvTitle != null) {
                                                                i = ViewIds.tvUserAgreement;
                                                                AppCompatTextView tvUserAgreement = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                                                if (tvUserAgreement != null) {
                                                                    // The root is cast to NestedScrollView, so the
                                                                    // layout's root view must be of that type or this
                                                                    // line throws ClassCastException.
                                                                    return new FragmentMineBinding((NestedScrollView) rootView, ivHead, slMineCourse, tvAboutUs, tvMineStudy, tvNickname, tvPrivacy, tvPrivacyAgreement, tvRefundIntro, tvSetting, tvUserAgreement);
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
        // For example, if tvPrivacy is absent, the chain stops at its check with i equal to
        // ViewIds.tvPrivacy, and the message ends with that ID's resource name from the root's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public void initListener() {
        // Each view gets its own MineClickListener, built with this fragment and a distinct
        // integer code, and registered through ViewExtensions.setDebouncedClick. Adding a row
        // means adding its view to the binding above and giving it a code here.
        ViewExtensions.setDebouncedClick(getBinding().slMineCourse, new MineClickListener(this, 0));
        ViewExtensions.setDebouncedClick(getBinding().tvMineStudy, new MineClickListener(this, 1));
        ViewExtensions.setDebouncedClick(getBinding().tvPrivacy, new MineClickListener(this, 2));
        ViewExtensions.setDebouncedClick(getBinding().tvUserAgreement, new MineClickListener(this, 4));
        ViewExtensions.setDebouncedClick(getBinding().tvPrivacyAgreement, new MineClickListener(this, 6));
        ViewExtensions.setDebouncedClick(getBinding().tvRefundIntro, new MineClickListener(this, 7));
        ViewExtensions.setDebouncedClick(getBinding().tvSetting, new MineClickListener(this, 8));
        ViewExtensions.setDebouncedClick(getBinding().tvAboutUs, new MineClickListener(this, 9));
    }

    /**
     * Nothing is set up here. The profile fields are filled in onResume through refreshUI instead.
     */
    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshUI runs on every resume, not only at creation, so the header reflects
        // UserSession.INSTANCE.account each time the fragment comes back to the foreground.
        refreshUI();
    }
}

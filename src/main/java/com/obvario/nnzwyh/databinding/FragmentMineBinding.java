/*
 * Keeps typed references to a screen layout whose root is a NestedScrollView. It holds a
 * ShapeableImageView, a ShadowLayout and eight text views, so callers reach them directly instead
 * of looking up ids.
 */
package com.obvario.nnzwyh.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

/**
 * Holds the views of one inflated layout. Every field is final and is set only by the constructor.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so the whole layout scrolls as one, and getRoot returns it
   * with this type.
   */
  public final NestedScrollView rootView;

  public final ShapeableImageView ivHead;

  public final ShadowLayout slMineCourse;

  public final AppCompatTextView tvAboutUs;

  public final AppCompatTextView tvMineStudy;

  public final AppCompatTextView tvNickname;

  public final AppCompatTextView tvPrivacy;

  public final AppCompatTextView tvPrivacyAgreement;

  public final AppCompatTextView tvRefundIntro;

  public final AppCompatTextView tvSetting;

  public final AppCompatTextView tvUserAgreement;

  /**
   * Takes eleven views and assigns each one to the field of the same name; nothing is checked or
   * copied.
   */
  public FragmentMineBinding(NestedScrollView rootView, ShapeableImageView ivHead,
      ShadowLayout slMineCourse, AppCompatTextView tvAboutUs, AppCompatTextView tvMineStudy,
      AppCompatTextView tvNickname, AppCompatTextView tvPrivacy,
      AppCompatTextView tvPrivacyAgreement, AppCompatTextView tvRefundIntro,
      AppCompatTextView tvSetting, AppCompatTextView tvUserAgreement) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.slMineCourse = slMineCourse;
    this.tvAboutUs = tvAboutUs;
    this.tvMineStudy = tvMineStudy;
    this.tvNickname = tvNickname;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRefundIntro = tvRefundIntro;
    this.tvSetting = tvSetting;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * The covariant return type lets callers call NestedScrollView methods, such as scrolling, on
   * the root without a cast.
   */
  @Override
  public final NestedScrollView getRoot() {
    return rootView;
  }
}

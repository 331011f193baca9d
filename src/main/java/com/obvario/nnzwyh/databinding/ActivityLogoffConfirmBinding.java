/*
 * Gives a screen its layout's views as fields, set once by the constructor. A code input, a check
 * mark, a button and several texts sit under the root that getRoot returns.
 */
package com.obvario.nnzwyh.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * Holds the views of one inflated layout. Every field is final and is set only by the constructor.
 */
public final class ActivityLogoffConfirmBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * getText() gives a live Editable; toString() takes the code as typed at that moment.
   */
  public final AppCompatEditText etVerifyCode;

  public final AppCompatImageView ivChecked;

  public final LinearLayout llPrivacyPolicy;

  public final ShadowLayout slLogoff;

  public final AppCompatTextView tvObtainVerifyCode;

  public final AppCompatTextView tvPrivacyPolicy;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvVerifyCodeTime;

  /**
   * Stores each view as given, without null checks; a null argument stays null in its field.
   */
  public ActivityLogoffConfirmBinding(ConstraintLayout rootView, AppCompatEditText etVerifyCode,
      AppCompatImageView ivChecked, LinearLayout llPrivacyPolicy, ShadowLayout slLogoff,
      AppCompatTextView tvObtainVerifyCode, AppCompatTextView tvPrivacyPolicy,
      AppCompatTextView tvTitle, AppCompatTextView tvVerifyCodeTime) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.ivChecked = ivChecked;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.slLogoff = slLogoff;
    this.tvObtainVerifyCode = tvObtainVerifyCode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
    this.tvVerifyCodeTime = tvVerifyCodeTime;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers need no cast.
   */
  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

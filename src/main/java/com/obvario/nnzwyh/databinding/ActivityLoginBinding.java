/*
 * Gives a screen its layout's views as fields, set once by the constructor. Inputs for a phone
 * number and a code, a check mark and buttons sit under the root that getRoot returns.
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
public final class ActivityLoginBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Another ConstraintLayout, separate from rootView; KeyboardHeightHelper.adjustHeight pads the
   * first view in android.R.id.content, which is rootView when a screen shows this binding's root,
   * not this one.
   */
  public final ConstraintLayout clRoot;

  /**
   * String.isValidPhone takes a String, and getText() here is an Editable, so the text needs
   * toString() first. Since matches needs the whole string to fit the pattern, leading or trailing
   * spaces make the check fail.
   */
  public final AppCompatEditText etPhoneNumber;

  public final AppCompatEditText etVerifyCode;

  public final AppCompatImageView ivChecked;

  public final LinearLayout llPrivacyPolicy;

  public final ShadowLayout slLogin;

  public final ShadowLayout slObtainVerifyCode;

  public final AppCompatTextView tvLogin;

  public final AppCompatTextView tvObtainVerifyCode;

  public final AppCompatTextView tvPrivacyPolicy;

  public final AppCompatTextView tvVerifyCodeTime;

  /**
   * Stores each view as given, without null checks.
   */
  public ActivityLoginBinding(ConstraintLayout rootView, ConstraintLayout clRoot,
      AppCompatEditText etPhoneNumber, AppCompatEditText etVerifyCode, AppCompatImageView ivChecked,
      LinearLayout llPrivacyPolicy, ShadowLayout slLogin, ShadowLayout slObtainVerifyCode,
      AppCompatTextView tvLogin, AppCompatTextView tvObtainVerifyCode,
      AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvVerifyCodeTime) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.ivChecked = ivChecked;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.slLogin = slLogin;
    this.slObtainVerifyCode = slObtainVerifyCode;
    this.tvLogin = tvLogin;
    this.tvObtainVerifyCode = tvObtainVerifyCode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvVerifyCodeTime = tvVerifyCodeTime;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

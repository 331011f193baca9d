/*
 * Gathers the setting screen's views: the logout ShadowLayout and two text views under a
 * ConstraintLayout root. The constructor sets each final field once, and getRoot returns that
 * root.
 */
package com.obvario.nnzwyh.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class ActivitySettingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShadowLayout slLogout;

  public final AppCompatTextView tvCancelAccount;

  public final AppCompatTextView tvVersionName;

  /**
   * The arguments must come in the order root, logout, cancel-account text, version text; each is
   * stored as given, with no null check.
   */
  public ActivitySettingBinding(ConstraintLayout rootView, ShadowLayout slLogout,
      AppCompatTextView tvCancelAccount, AppCompatTextView tvVersionName) {
    this.rootView = rootView;
    this.slLogout = slLogout;
    this.tvCancelAccount = tvCancelAccount;
    this.tvVersionName = tvVersionName;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

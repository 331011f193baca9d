/*
 * Holds the privacy agreement dialog's views under a FrameLayout root: the cancel and confirm
 * ShadowLayouts and the text views tv4 and tv7.
 */
package com.obvario.nnzwyh.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class DialogPrivacyAgreementBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ShadowLayout slCancel;

  public final ShadowLayout slConfirm;

  public final AppCompatTextView tv4;

  public final AppCompatTextView tv7;

  /**
   * Both ShadowLayouts share a type, so swapping slCancel and slConfirm in a call would still
   * compile; the order is cancel first, then confirm.
   */
  public DialogPrivacyAgreementBinding(FrameLayout rootView, ShadowLayout slCancel,
      ShadowLayout slConfirm, AppCompatTextView tv4, AppCompatTextView tv7) {
    this.rootView = rootView;
    this.slCancel = slCancel;
    this.slConfirm = slConfirm;
    this.tv4 = tv4;
    this.tv7 = tv7;
  }

  @Override
  public final FrameLayout getRoot() {
    return rootView;
  }
}

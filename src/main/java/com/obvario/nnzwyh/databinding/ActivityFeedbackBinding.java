/*
 * Gives a screen its layout's views as fields, set once by the constructor. Two text inputs, four
 * panels, a button and a text view are reachable without lookups by id.
 */
package com.obvario.nnzwyh.databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * Holds the views of one inflated layout. Every field is final and is set only by the constructor.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * getText() gives a live Editable that keeps changing with input; toString() takes the text as
   * it stands at that moment.
   */
  public final AppCompatEditText etContact;

  public final AppCompatEditText etFeedback;

  public final ShadowLayout slButton;

  /**
   * Four panels held as separate numbered fields, with no collection joining them.
   */
  public final ShadowLayout slPanel1;

  public final ShadowLayout slPanel2;

  public final ShadowLayout slPanel3;

  public final ShadowLayout slPanel4;

  public final AppCompatTextView tvCount;

  /**
   * Stores each view as given, without null checks.
   */
  public ActivityFeedbackBinding(ConstraintLayout rootView, AppCompatEditText etContact,
      AppCompatEditText etFeedback, ShadowLayout slButton, ShadowLayout slPanel1,
      ShadowLayout slPanel2, ShadowLayout slPanel3, ShadowLayout slPanel4,
      AppCompatTextView tvCount) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etFeedback = etFeedback;
    this.slButton = slButton;
    this.slPanel1 = slPanel1;
    this.slPanel2 = slPanel2;
    this.slPanel3 = slPanel3;
    this.slPanel4 = slPanel4;
    this.tvCount = tvCount;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

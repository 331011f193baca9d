package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one layout. All ten references are final and assigned once with no null
 * checks, so a null argument stays null for the object's lifetime.
 */
public final class ActivityPersonalInfoCollectionListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Group groupFirst;

  public final Group groupSecond;

  public final Group groupThird;

  public final AppCompatTextView labelName;

  public final AppCompatTextView labelPhone;

  public final AppCompatTextView labelAddress;

  public final AppCompatTextView labelEmail;

  public final AppCompatTextView valueName;

  public final AppCompatTextView valueDesc;

  /**
   * Arguments are positional, and several share a type. Swapping two text views or two groups
   * still compiles but binds the wrong widget.
   */
  public ActivityPersonalInfoCollectionListBinding(ConstraintLayout rootView,
      Group groupFirst, Group groupSecond, Group groupThird,
      AppCompatTextView labelName, AppCompatTextView labelPhone,
      AppCompatTextView labelAddress, AppCompatTextView labelEmail,
      AppCompatTextView valueName, AppCompatTextView valueDesc) {
    this.rootView = rootView;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.groupThird = groupThird;
    this.labelName = labelName;
    this.labelPhone = labelPhone;
    this.labelAddress = labelAddress;
    this.labelEmail = labelEmail;
    this.valueName = valueName;
    this.valueDesc = valueDesc;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

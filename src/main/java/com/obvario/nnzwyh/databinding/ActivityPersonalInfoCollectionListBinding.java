/*
 * Holds typed references to a ConstraintLayout screen with six text views and three Group helpers;
 * the constructor stores each argument unchanged and getRoot hands back the layout root.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class ActivityPersonalInfoCollectionListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references at once; only
   * items four to six have one here.
   */
  public final Group groupItem4;

  public final Group groupItem5;

  public final Group groupItem6;

  public final AppCompatTextView tvItem1;

  public final AppCompatTextView tvItem2;

  public final AppCompatTextView tvItem3;

  public final AppCompatTextView tvItem4;

  public final AppCompatTextView tvItem5;

  public final AppCompatTextView tvItem6;

  /**
   * Arguments of the same type are matched by position, so swapping two text views or two groups
   * still compiles but binds the wrong item.
   */
  public ActivityPersonalInfoCollectionListBinding(ConstraintLayout rootView,
      Group groupItem4, Group groupItem5, Group groupItem6,
      AppCompatTextView tvItem1, AppCompatTextView tvItem2,
      AppCompatTextView tvItem3, AppCompatTextView tvItem4,
      AppCompatTextView tvItem5, AppCompatTextView tvItem6) {
    this.rootView = rootView;
    this.groupItem4 = groupItem4;
    this.groupItem5 = groupItem5;
    this.groupItem6 = groupItem6;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

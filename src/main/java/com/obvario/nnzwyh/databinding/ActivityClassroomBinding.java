/*
 * Gives a screen its layout's views as fields instead of lookups by id. The constructor receives
 * every view already found, and getRoot hands back the outermost one. Nothing here reads or
 * changes a view; all state stays in the views themselves.
 */
package com.obvario.nnzwyh.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * Holds the views of one inflated layout. Every field is final and is set only by the constructor.
 */
public final class ActivityClassroomBinding implements ViewBinding {
  /**
   * The layout's outermost view; getRoot returns this same object on every call.
   */
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself: setting its visibility sets that of every view
   * it references, so each group shows or hides a whole set of views at once.
   */
  public final Group groupState1;

  public final Group groupState2;

  /**
   * The five icons and five option texts are separate fields numbered 1 to 5, and no array ties
   * them together, so code handling all five must name each one.
   */
  public final AppCompatImageView ivClassroomIcon1;

  public final AppCompatImageView ivClassroomIcon2;

  public final AppCompatImageView ivClassroomIcon3;

  public final AppCompatImageView ivClassroomIcon4;

  public final AppCompatImageView ivClassroomIcon5;

  public final ShadowLayout slButton;

  public final AppCompatTextView tvButton;

  public final AppCompatTextView tvOption1;

  public final AppCompatTextView tvOption2;

  public final AppCompatTextView tvOption3;

  public final AppCompatTextView tvOption4;

  public final AppCompatTextView tvOption5;

  public final AppCompatTextView tvState2;

  public final AppCompatTextView tvStateTitle2;

  /**
   * Stores each argument as given, with no null check; the fields describe one layout only when
   * all views come from the same inflated one.
   */
  public ActivityClassroomBinding(ConstraintLayout rootView, Group groupState1, Group groupState2,
      AppCompatImageView ivClassroomIcon1, AppCompatImageView ivClassroomIcon2,
      AppCompatImageView ivClassroomIcon3, AppCompatImageView ivClassroomIcon4,
      AppCompatImageView ivClassroomIcon5, ShadowLayout slButton, AppCompatTextView tvButton,
      AppCompatTextView tvOption1, AppCompatTextView tvOption2, AppCompatTextView tvOption3,
      AppCompatTextView tvOption4, AppCompatTextView tvOption5, AppCompatTextView tvState2,
      AppCompatTextView tvStateTitle2) {
    this.rootView = rootView;
    this.groupState1 = groupState1;
    this.groupState2 = groupState2;
    this.ivClassroomIcon1 = ivClassroomIcon1;
    this.ivClassroomIcon2 = ivClassroomIcon2;
    this.ivClassroomIcon3 = ivClassroomIcon3;
    this.ivClassroomIcon4 = ivClassroomIcon4;
    this.ivClassroomIcon5 = ivClassroomIcon5;
    this.slButton = slButton;
    this.tvButton = tvButton;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
    this.tvOption5 = tvOption5;
    this.tvState2 = tvState2;
    this.tvStateTitle2 = tvStateTitle2;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers get the root's own
   * type without a cast.
   */
  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

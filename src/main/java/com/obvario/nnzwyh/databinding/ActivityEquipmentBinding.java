/*
 * Holds a screen's views: a root ConstraintLayout, a ShadowLayout slButton and a text view
 * tvButton, the same three types that ActivityColorStudyBinding holds.
 */
package com.obvario.nnzwyh.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class ActivityEquipmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ShadowLayout slButton;

  public final AppCompatTextView tvButton;

  public ActivityEquipmentBinding(ConstraintLayout rootView, ShadowLayout slButton,
      AppCompatTextView tvButton) {
    this.rootView = rootView;
    this.slButton = slButton;
    this.tvButton = tvButton;
  }

  /**
   * Returns the rootView field typed as ConstraintLayout, narrower than the View that ViewBinding
   * declares.
   */
  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}

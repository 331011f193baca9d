/*
 * Turns one layout resource into a set of typed view references. The static inflate method builds
 * the view tree, finds each required child by its id, and passes them all to the constructor, so
 * callers then read the fields without further lookups. getRoot gives the outermost layout, which
 * the caller attaches or displays.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ViewIds;

import com.lihang.ShadowLayout;

/**
 * Holds the views of one inflated layout. Every field is final and is set only by the constructor.
 */
public final class ActivityPerfectionInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout clContainer;

  public final ConstraintLayout clContent;

  public final Guideline guideline;

  public final RecyclerView rvList;

  public final ShadowLayout slButton;

  public final ShadowLayout slResult;

  public final AppCompatTextView tvHint;

  public final AppCompatTextView tvQuestion;

  /**
   * Only stores the views that inflate has already found and does no lookup or null check itself,
   * so code that calls it directly must pass views that really belong to this layout.
   */
  public ActivityPerfectionInfoBinding(ConstraintLayout rootView, ConstraintLayout clContainer,
      ConstraintLayout clContent, Guideline guideline, RecyclerView rvList, ShadowLayout slButton,
      ShadowLayout slResult, AppCompatTextView tvHint, AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.guideline = guideline;
    this.rvList = rvList;
    this.slButton = slButton;
    this.slResult = slResult;
    this.tvHint = tvHint;
    this.tvQuestion = tvQuestion;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent view, so the returned root is not attached to anything and the caller
   * must add getRoot() to a container or use it as content.
   */
  public static ActivityPerfectionInfoBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(LayoutIds.activity_perfection_info, null, false);
    // Declared outside the block so that, after a break, it still holds the id whose lookup just
    // failed, which the exception below names.
    int id;
    // Each lookup breaks out of this block at the first null, so later views are not searched; for
    // example, a layout without tvHint stops there and tvQuestion is never looked up.
    missingId:
    {
      id = ViewIds.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(view, id);
      if (clContainer == null) {
        break missingId;
      }
      id = ViewIds.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(view, id);
      if (clContent == null) {
        break missingId;
      }
      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(view, id);
      if (guideline == null) {
        break missingId;
      }
      id = ViewIds.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(view, id);
      if (rvList == null) {
        break missingId;
      }
      id = ViewIds.slButton;
      ShadowLayout slButton = ViewBindings.findChildViewById(view, id);
      if (slButton == null) {
        break missingId;
      }
      id = ViewIds.slResult;
      ShadowLayout slResult = ViewBindings.findChildViewById(view, id);
      if (slResult == null) {
        break missingId;
      }
      id = ViewIds.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(view, id);
      if (tvHint == null) {
        break missingId;
      }
      id = ViewIds.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(view, id);
      if (tvQuestion == null) {
        break missingId;
      }
      // Casts the inflated root to ConstraintLayout; if the layout's top view has another type,
      // this throws ClassCastException instead of the missing-view error.
      return new ActivityPerfectionInfoBinding((ConstraintLayout) view, clContainer, clContent,
          guideline, rvList, slButton, slResult, tvHint, tvQuestion);
    }
    // Reached only through a break; getResourceName turns the failed numeric id into its resource
    // name for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

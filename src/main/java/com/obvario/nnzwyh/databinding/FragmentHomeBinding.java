/*
 * Holds typed references to the home screen views: a ConstraintLayout root with five FrameLayouts,
 * four icon and four text views, an avatar, a title, a list, a guideline and a banner pager. The
 * constructor only stores each argument in the field of the same name and getRoot returns the root
 * layout, so every view must already be inflated and found before construction.
 */
package com.obvario.nnzwyh.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  public final FrameLayout frameThree;

  public final FrameLayout frameFour;

  public final FrameLayout frameFive;

  /**
   * A ConstraintLayout Guideline positions other views but draws nothing itself.
   */
  public final Guideline guideline;

  public final ShapeableImageView avatar;

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final AppCompatImageView iconThree;

  public final AppCompatImageView iconFour;

  public final RecyclerView recyclerView;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView textThree;

  public final AppCompatTextView textFour;

  public final AppCompatTextView titleText;

  /**
   * BannerViewPager comes from the com.zhpan bannerview library.
   */
  public final BannerViewPager bannerPager;

  /**
   * Nineteen parameters, many of the same type, are bound by position: passing frameTwo where
   * frameOne belongs compiles but binds the wrong view, so callers must follow this exact order.
   */
  public FragmentHomeBinding(ConstraintLayout rootView,
      FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree,
      FrameLayout frameFour, FrameLayout frameFive, Guideline guideline,
      ShapeableImageView avatar, AppCompatImageView iconOne, AppCompatImageView iconTwo,
      AppCompatImageView iconThree, AppCompatImageView iconFour,
      RecyclerView recyclerView, AppCompatTextView textOne,
      AppCompatTextView textTwo, AppCompatTextView textThree,
      AppCompatTextView textFour, AppCompatTextView titleText, BannerViewPager bannerPager) {
    this.rootView = rootView;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.frameFive = frameFive;
    this.guideline = guideline;
    this.avatar = avatar;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.titleText = titleText;
    this.bannerPager = bannerPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

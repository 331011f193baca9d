/*
 * Gathers view helpers used across screens: animated hiding and showing through androidx
 * transitions, RecyclerView animator and focus settings, a click debounce kept in view tags,
 * keyboard hiding, and padding and height setters. The two animation helpers post their work to
 * the view's message queue. They then start a delayed transition on the parent and only afterwards
 * change visibility, so the transition animates that change.
 */
package app.landing

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.action.PerfectionInfoUpdate
import com.google.android.material.transition.MaterialSharedAxis
import com.obvario.nnzwyh.ext.AnimateGoneListener
import com.obvario.nnzwyh.ext.AnimateVisibleListener

/**
 * 公共 View 处理方法，尽量与业务逻辑隔离。
 */
object ViewExtensions {
  @JvmStatic
  fun ConstraintLayout.postAnimateLayout(
    updateHeightListener: PerfectionInfoUpdate? = null,
    duration: Long = 600,
    isFade: Boolean = true,
    isSharedAxis: Boolean = false
  ) {
    // Posting defers the work to the view's message queue; beginDelayedTransition must run before
    // the visibility change so it captures the starting state.
    this.post {
      val parentView = parent as ViewGroup
      TransitionSet()
        .setDuration(duration)
        .apply {
          // Hiding uses the forward Y shared axis (true), while postAnimateView uses the backward
          // one (false).
          if (isSharedAxis) addTransition(MaterialSharedAxis(MaterialSharedAxis.Y, true))
          if (isFade) addTransition(Fade())
        }
        .addListener(AnimateGoneListener(updateHeightListener))
        .also {
          TransitionManager.beginDelayedTransition(parentView, it)
        }
      visibility = View.GONE
    }
  }

  @JvmStatic
  fun View.postAnimateView(
    animateVisibleListener: (() -> Unit)? = null,
    duration: Long = 600,
    isFade: Boolean = true,
    isSharedAxis: Boolean = false
  ) {
    this.post {
      val parentView = parent as ViewGroup
      TransitionSet()
        .setDuration(duration)
        .apply {
          if (isSharedAxis) addTransition(MaterialSharedAxis(MaterialSharedAxis.Y, false))
          if (isFade) addTransition(Fade())
        }
        .addListener(AnimateVisibleListener(animateVisibleListener))
        .also {
          TransitionManager.beginDelayedTransition(parentView, it)
        }
      visibility = View.VISIBLE
    }
  }

  @JvmStatic
  fun RecyclerView.configureAnimator() {
    // Turning off change animations stops DefaultItemAnimator from cross-fading an item on
    // notifyItemChanged; the 200 ms durations then apply to whatever animator is set.
    if (itemAnimator is DefaultItemAnimator) {
      (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }
    itemAnimator?.run {
      changeDuration = 200
      moveDuration = 200
    }
  }

  @JvmStatic
  fun RecyclerView.disableFocus() {
    isFocusable = false
    isFocusableInTouchMode = false
  }

  /** [onClickAction] gets the clicked view, typed as the caller's function declares it. */
  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun View.setDebouncedClick(onClickAction: (Nothing) -> Any?) {
    // Declaring the parameter as (Nothing) -> Any? accepts a lambda over any parameter type; it is
    // cast unchecked and called with the clicked View only when checkClickInterval allows.
    setOnClickListener {
      if (checkClickInterval()) {
        (onClickAction as (View) -> Any?)(it)
      }
    }
  }

  /** The same for a Java lambda. */
  @JvmStatic
  fun View.setDebouncedClick(listener: View.OnClickListener) {
    setDebouncedClick { view: View -> listener.onClick(view) }
  }

  // Tag 1123460103 holds the last click time, tag 1123461123 the minimum click interval
  @JvmStatic
  fun View.checkClickInterval(): Boolean {
    val current = System.currentTimeMillis()
    // Without a stored last click, 0 is used; without an interval tag the threshold is -1, so
    // every click passes.
    val last = if (getTag(1123460103) != null) getTag(1123460103) as Long else 0L
    val delta = current - last
    val threshold = if (getTag(1123461123) != null) getTag(1123461123) as Long else -1L
    val isOverThreshold = delta >= threshold
    // The time is stored even for a rejected click. With a 500 ms interval, clicks at 1000, 1300
    // and 1700 give deltas of 300 and 400, so the last two are rejected and each still moves the
    // stored time forward.
    setTag(1123460103, current)
    return isOverThreshold
  }

  @JvmStatic
  fun View.hideKeyboard() {
    // Focus is cleared first, then the soft keyboard attached to this view's window is hidden.
    clearFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
  }

  @JvmStatic
  fun ViewGroup.setPaddingWithDefaults(top: Int = 0, bottom: Int = 0) {
    setPadding(0, top, 0, bottom)
  }

  @JvmStatic
  fun View.setViewHeight(px: Int) {
    val layoutParams = this.layoutParams
    // Assigning layoutParams back, rather than only editing the height, makes the view request a
    // new layout.
    layoutParams.height = px
    this.layoutParams = layoutParams
  }
}

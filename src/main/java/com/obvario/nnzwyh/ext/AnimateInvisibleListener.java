/*
 * Transition listener whose only work when a transition ends is to refresh the status bar; it
 * carries no callback.
 */
package com.obvario.nnzwyh.ext;

import androidx.transition.Transition;

import com.obvario.nnzwyh.utils.SimpleTransitionListener;

import statusbar.StatusBarHelper;

public final class AnimateInvisibleListener extends SimpleTransitionListener {
    @Override
    public final void onTransitionEnd(Transition transition) {
        StatusBarHelper.refresh();
    }
}

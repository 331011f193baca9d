package com.obvario.nnzwyh.utils;

import androidx.transition.Transition;

/**
 * Every callback does nothing. Only onTransitionEnd can be overridden; the other callbacks are
 * final.
 */
public class SimpleTransitionListener implements Transition.TransitionListener {
    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }
}

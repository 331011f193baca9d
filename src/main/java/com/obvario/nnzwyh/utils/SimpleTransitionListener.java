package com.obvario.nnzwyh.utils;

import androidx.transition.Transition;

import util.NullChecks;

/**
 * Every callback only checks its argument for null. Only onTransitionEnd can be overridden; the
 * other callbacks are final.
 */
public class SimpleTransitionListener implements Transition.TransitionListener {
    @Override
    public final void onTransitionCancel(Transition transition) {
        NullChecks.checkParameterNotNull(transition, "transition");
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        NullChecks.checkParameterNotNull(transition, "transition");
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        NullChecks.checkParameterNotNull(transition, "transition");
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        NullChecks.checkParameterNotNull(transition, "transition");
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        NullChecks.checkParameterNotNull(transition, "transition");
    }
}

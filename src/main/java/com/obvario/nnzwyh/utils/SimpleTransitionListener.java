package com.obvario.nnzwyh.utils;

import androidx.transition.Transition;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every callback only checks its argument for null. Only onTransitionEnd can be overridden; the
 * other callbacks are final.
 */
public class SimpleTransitionListener implements Transition.TransitionListener {
    @Override
    public final void onTransitionCancel(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }
}

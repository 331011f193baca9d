/*
 * Transition listener that refreshes the status bar at transition end and then, if a callback was
 * given, posts it to the service-locator handler. It differs from AnimateGoneListener only in the
 * second argument passed to ActionRunnable.
 */
package com.obvario.nnzwyh.ext;

import android.os.Handler;

import androidx.transition.Transition;

import app.account.ServiceLocator;
import app.action.ActionRunnable;

import com.obvario.nnzwyh.utils.SimpleTransitionListener;

import kotlin.jvm.functions.Function0;

import statusbar.StatusBarHelper;

public final class AnimateVisibleListener extends SimpleTransitionListener {
    public final Function0 callback;

    public AnimateVisibleListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        StatusBarHelper.refresh();
        // Skipping null keeps a listener built without a callback limited to the status bar
        // refresh.
        if (callback != null) {
            // Run the callback on the shared main-thread handler
            ((Handler) ServiceLocator.get("handler")).post(new ActionRunnable(callback, 3));
        }
    }
}

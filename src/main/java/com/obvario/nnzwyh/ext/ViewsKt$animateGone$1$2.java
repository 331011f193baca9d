package com.obvario.nnzwyh.ext;

import android.os.Handler;

import androidx.transition.Transition;

import app.account.ServiceLocator;
import app.action.ActionRunnable;

import com.obvario.nnzwyh.utils.SimpleTransitionListener;

import d6.a_2;

import statusbar.StatusBarHelper;

import u5.g_2;

public final class ViewsKt$animateGone$1$2 extends SimpleTransitionListener {
    public final a_2 callback;

    public ViewsKt$animateGone$1$2(a_2 function0) {
        this.callback = function0;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // The status bar is refreshed on every transition end, whether or not a callback was
        // given.
        StatusBarHelper.refresh();
        a_2 function0 = this.callback;
        // The callback is optional; when present it is posted rather than run inline, so it runs
        // after this listener returns.
        if (function0 != null) {
            g_2 lazyDelegate = ServiceLocator.lazyContainer;
            // Run the callback on the shared main-thread handler
            ((Handler) ServiceLocator.get("handler")).post(new ActionRunnable(function0, 1));
        }
    }
}

package com.obvario.nnzwyh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AutoScrollCollector;
import app.ui.AutoScrollFlow;

import jobs.Cancellable;
import jobs.RunningJob;

import kotlinx.coroutines.flow.v;
import kotlinx.coroutines.internal.n_2;

import launcher.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;
import util.FlowOperators;

public final class AutoScrollRecyclerView extends RecyclerView {
   public boolean autoScrolling;
   public RunningJob scrollJob;

   public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public final void startAutoScroll(LifecycleCoroutineScope scope) {
      Intrinsics.checkNotNullParameter(scope, "scope");
      RecyclerView.Adapter adapter = getAdapter();
      // With no adapter or zero items nothing starts, and autoScrolling is left unchanged.
      if (adapter != null && adapter.getItemCount() > 0) {
         autoScrolling = true;
         Cancellable job = scrollJob;
         // Cancels the previous loop so repeated calls don't stack scroll jobs.
         if (job != null) job.cancel(null);
         kotlinx.coroutines.flow.d_2 flowOn = FlowOperators.flowOn(new v(new AutoScrollFlow(this, null)), n_2.a);
         AutoScrollCollector collector = new AutoScrollCollector(this, null);
         // Launched in the caller's scope, so it stops when that scope is cancelled.
         scrollJob = CoroutineLauncher.launch(scope, null, new kotlinx.coroutines.flow.g_2(new kotlinx.coroutines.flow.t_2(collector, flowOn), null), 3);
      }
   }

   @Override
   public final boolean dispatchTouchEvent(MotionEvent event) {
      // Returning false means touches never reach this list or its items.
      return false;
   }

}

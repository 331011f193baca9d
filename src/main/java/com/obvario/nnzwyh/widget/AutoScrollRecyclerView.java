/*
 * A RecyclerView that scrolls itself. Given a lifecycle scope, startAutoScroll runs an
 * AutoScrollFlow on the main dispatcher and collects it with AutoScrollCollector, keeping the
 * launched Job in scrollJob so that a later start cancels the earlier one. dispatchTouchEvent
 * returns false without calling super, so the view and its children get no touch events through
 * it.
 */
package com.obvario.nnzwyh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AutoScrollCollector;
import app.ui.AutoScrollFlow;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.EmptyCoroutineContext;

public final class AutoScrollRecyclerView extends RecyclerView {
   public boolean autoScrolling;
   public Job scrollJob;

   public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
   }

   public final void startAutoScroll(LifecycleCoroutineScope scope) {
      RecyclerView.Adapter adapter = getAdapter();
      // With no adapter or an empty one, nothing starts, and both autoScrolling and scrollJob keep
      // their values.
      if (adapter != null && adapter.getItemCount() > 0) {
         autoScrolling = true;
         Job job = scrollJob;
         // Cancels the previous collection first, so two flows never drive the scrolling at the
         // same time.
         if (job != null) job.cancel(null);
         Flow scrollFlow = FlowKt.flowOn(new AutoScrollFlow(this, null), Dispatchers.getMain());
         AutoScrollCollector collector = new AutoScrollCollector(this, null);
         scrollJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, continuation) -> scrollFlow.collect(collector, continuation));
      }
   }

   @Override
   public final boolean dispatchTouchEvent(MotionEvent event) {
      return false;
   }

}

package app.ui

import com.obvario.nnzwyh.widget.AutoScrollRecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

fun AutoScrollRecyclerView.autoScrollFlow() = flow {
    // Checked before each tick, so ticks come at least 100 ms apart.
    while (autoScrolling) {
        emit(Unit)
        delay(100)
    }
}

/** The marquee's ticks in the class form the widget builds: [autoScrollFlow] of [view]. */
class AutoScrollFlow(private val view: AutoScrollRecyclerView, continuation: Continuation<Unit>?) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) = view.autoScrollFlow().collect(collector)
}

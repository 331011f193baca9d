package app.ui

import com.obvario.nnzwyh.widget.AutoScrollRecyclerView
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Moves the marquee a few pixels to the left on each tick of [AutoScrollFlow]. */
class AutoScrollCollector(private val view: AutoScrollRecyclerView, continuation: Continuation<Unit>?) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        view.scrollBy(STEP_PX, 0)
    }

    private companion object {
        const val STEP_PX = 10
    }
}

package app.ui

import com.obvario.nnzwyh.widget.AutoScrollRecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

fun AutoScrollRecyclerView.autoScrollFlow() = flow {
    // Checked before each tick, so ticks come at least 100 ms apart.
    while (autoScrolling) {
        emit(Unit)
        delay(100)
    }
}

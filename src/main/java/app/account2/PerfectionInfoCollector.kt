/*
 * Emits the counts 0 through 100 on the IO dispatcher and collects each one with a
 * PerfectionInfoObserver built from 1 and the view model.
 */
package app.account2

import app.net.PerfectionInfoObserver
import com.obvario.nnzwyh.viewmodel.PerfectionInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.random.Random
import kotlin.random.nextLong

suspend fun perfectionInfoCollector(perfectionInfoViewModel: PerfectionInfoViewModel) =
    flow<Int> {
        (0..100).forEach {
            // Each pause is 10 to 20 ms inclusive, so the 101 emissions take roughly 1 to 2
            // seconds in total.
            delay(
                Random.nextLong(10L..20L)
            )
            emit(it)
        }
    }.flowOn(Dispatchers.IO).collect(
        PerfectionInfoObserver(1, perfectionInfoViewModel)
    )

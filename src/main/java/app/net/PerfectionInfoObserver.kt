package app.net

import com.obvario.nnzwyh.viewmodel.PerfectionInfoViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the questionnaire's result to its view model's perfectionResult: kind 0 the account
 * editUserinfo returned, kind 1 the steps PerfectionInfoCollector emits.
 */
class PerfectionInfoObserver(
    private val kind: Int,
    private val viewModel: PerfectionInfoViewModel,
) : (Any?) -> Unit, FlowCollector<Int> {
    override fun invoke(result: Any?) {
        viewModel.perfectionResult.value = result
    }

    override suspend fun emit(value: Int) = invoke(value)
}

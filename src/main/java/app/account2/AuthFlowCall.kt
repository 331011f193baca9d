package app.account2

import com.obvario.nnzwyh.viewmodel.BaseViewModel
import helper.RequestHelper
import kotlinx.coroutines.CoroutineScope

class AuthFlowCall(
    private val step1: suspend () -> Any?,
    private val step2: ((Any?) -> Any?)?,
    private val step3: ((Any?) -> Any?)?,
    private val step4: ((Any?) -> Any?)?,
    private val viewModel: BaseViewModel?,
    private val remember: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only delegates: the steps, view model and remember flag go unchanged to
     * RequestHelper.runAuthFlow.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        RequestHelper.runAuthFlow(step1, step2, step3, step4, viewModel, remember)
    }
}

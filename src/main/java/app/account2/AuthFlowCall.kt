package app.account2

import com.obvario.nnzwyh.viewmodel.BaseViewModel
import helper.RequestHelper
import kotlinx.coroutines.CoroutineScope

class AuthFlowCall(
    private val block: suspend () -> Any?,
    private val onData: ((Any?) -> Any?)?,
    private val onSuccess: ((Any?) -> Any?)?,
    private val onError: ((Any?) -> Any?)?,
    private val viewModel: BaseViewModel?,
    private val needLogin: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only delegates: the request, its callbacks, view model and needLogin go unchanged to
     * RequestHelper.runAuthFlow.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        RequestHelper.runAuthFlow(block, onData, onSuccess, onError, viewModel, needLogin)
    }
}

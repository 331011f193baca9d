package app.account2

import com.obvario.nnzwyh.viewmodel.BaseViewModel
import helper.RequestHelper

class AuthFlowCall(
    private val step1: (Any?) -> Any?,
    private val step2: (Any?) -> Any?,
    private val step3: (Any?) -> Any?,
    private val step4: (Any?) -> Any?,
    private val viewModel: BaseViewModel,
    private val remember: Boolean
) {
    /**
     * Only delegates: the steps, view model and remember flag go unchanged to
     * RequestHelper.runAuthFlow.
     */
    suspend operator fun invoke() {
        RequestHelper.runAuthFlow(step1, step2, step3, step4, viewModel, remember)
    }
}

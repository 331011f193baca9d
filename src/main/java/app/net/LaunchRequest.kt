package app.net

import common.ActivityStack
import helper.RequestHelper
import kotlinx.coroutines.CancellationException

/**
 * A request of a screen's lifecycle: [onSuccess] gets the data, a failure toasts and goes to
 * [onError]; with [showLoading] the top screen shows its loading dialog meanwhile.
 */
suspend fun launchRequest(
    block: suspend () -> Any?,
    onSuccess: (Any?) -> Any?,
    onError: ((Any?) -> Any?)?,
    showLoading: Boolean,
) {
    val activity = if (showLoading) ActivityStack.top() else null
    activity?.showLoading()
    try {
        onSuccess(RequestHelper.request(block))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        RequestHelper.fail(e, onError)
    } finally {
        activity?.dismissLoading()
    }
}

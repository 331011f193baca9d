/*
 * Coroutine block that sends the SMS code request and passes block to an ActionHandler, with no
 * failure handler and no loading indicator.
 */
package app.account

import app.action.ActionHandler
import app.net.launchRequest
import kotlinx.coroutines.CoroutineScope

class SmsCodeCollector(
    private val block: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launchRequest(
            SendSmsCode(),
            ActionHandler(8, block),
            null,
            false,
        )
    }
}

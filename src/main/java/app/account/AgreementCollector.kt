/*
 * Coroutine block that requests the agreement through launchRequest without a loading indicator.
 */
package app.account

import app.action.CoroutineCallbackHandler
import app.net.launchRequest
import kotlinx.coroutines.CoroutineScope

class AgreementCollector(
    private val holder: ApplyInfoHolder,
    private val block: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On failure, ResponseCallback kind 2 hands the block a default AgreementResponse rather
        // than null.
        launchRequest(
            FetchAgreement(),
            CoroutineCallbackHandler(1, holder, block),
            ResponseCallback(block, 2),
            false,
        )
    }
}

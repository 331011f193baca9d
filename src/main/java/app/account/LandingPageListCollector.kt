/*
 * Coroutine block that fetches the landing page list through launchRequest, with an optional
 * loading indicator.
 */
package app.account

import app.net.launchRequest
import kotlinx.coroutines.CoroutineScope

class LandingPageListCollector(
    private val showLoading: Boolean,
    private val callback: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On success the callback gets the list's first entry, or null for an empty list; on
        // failure it gets null.
        launchRequest(
            FetchLandingPageList(),
            ResponseCallback(callback, 0),
            ResponseCallback(callback, 1),
            showLoading,
        )
    }
}

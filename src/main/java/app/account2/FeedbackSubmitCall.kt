/*
 * Submits contact and content to saveFeedback as a two-entry map; both are non-null Strings, so
 * neither is dropped, even when empty.
 */
package app.account2

import app.net.ApiClient

class FeedbackSubmitCall(
    private val contact: String,
    private val content: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        ApiClient.service().saveFeedback(
            arrayOf<Pair<String, Any?>>(
                Pair("contact", contact),
                Pair("content", content),
            )
                .mapNotNull { (key, value) -> value?.let { Pair(key, it) } }
                .toMap()
        )
}

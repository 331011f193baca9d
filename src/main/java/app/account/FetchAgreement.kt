/*
 * Request function that fetches the agreement from the API service with a fixed channel parameter.
 */
package app.account

import app.net.ApiClient

class FetchAgreement : suspend () -> Any? {
    /**
     * The null filter would drop unset pairs, but the only value here is constant.
     */
    override suspend fun invoke(): Any? = ApiClient.service().getAgreement(
        arrayOf<Pair<String, Any?>>(
            "channel" to "xbhmh_huawei",
        ).mapNotNull { (key, value) -> if (value != null) key to value else null }.toMap(),
    )
}

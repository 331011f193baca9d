/*
 * Request function that asks the API service for the landing page list, sending a fixed channel
 * and a fixed bundle id.
 */
package app.account

import app.net.ApiClient

class FetchLandingPageList : suspend () -> Any? {
    /**
     * Pairs with null values are left out before the map is built.
     */
    override suspend fun invoke(): Any? =
        ApiClient.service().getLandingPageList(
            arrayOf<Pair<String, Any?>>(
                "channel" to "xbhmh_huawei",
                "app_bundle_id" to "com.jzd.xbhmh",
            ).mapNotNull { (key, value) -> if (value != null) key to value else null }.toMap(),
        )
}

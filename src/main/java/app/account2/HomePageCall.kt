package app.account2

import app.net.ApiClient

class HomePageCall : suspend () -> Any? {
    /**
     * Takes no input; the fixed channel and bundle id are always sent to getHomePage.
     */
    override suspend fun invoke(): Any? =
        ApiClient.service().getHomePage(
            arrayOf<Pair<String, Any?>>(
                Pair("channel", "xbhmh_huawei"),
                Pair("app_bundle_id", "com.jzd.xbhmh")
            )
                .mapNotNull { (key, value) -> value?.let { Pair(key, it) } }
                .toMap()
        )
}

package app.account2

import app.net.ApiClient

class AppConfigCall {
    /**
     * Takes no input; the map always holds the fixed channel and bundle id.
     */
    suspend operator fun invoke() =
        ApiClient.service().getSchoolList(
            arrayOf<Pair<String, Any?>>(
                Pair("channel", "xbhmh_huawei"),
                Pair("app_bundle_id", "com.jzd.xbhmh")
            )
                .mapNotNull { (key, value) -> value?.let { Pair(key, it) } }
                .toMap()
        )
}

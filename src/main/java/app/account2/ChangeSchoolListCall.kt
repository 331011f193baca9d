/*
 * Fetches getChangeSchoolList with only the fixed channel and app_bundle_id; it takes no caller
 * input, so every call sends the same map.
 */
package app.account2

import app.net.ApiClient

class ChangeSchoolListCall : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        ApiClient.service().getChangeSchoolList(
            arrayOf<Pair<String, Any?>>(
                Pair("channel", "xbhmh_huawei"),
                Pair("app_bundle_id", "com.jzd.xbhmh")
            )
                .mapNotNull { (key, value) -> value?.let { Pair(key, it) } }
                .toMap()
        )
}

/*
 * Builds the activation parameters and sends them through the shared API service when invoked as a
 * suspend function.
 */
package app.account2

import app.account.ApplyInfoHolder
import app.net.ApiClient

class ActiveRequest : suspend () -> Any? {
    /**
     * If oaid is null, the map holds only channel and app_bundle_id.
     */
    override suspend fun invoke(): Any? = ApiClient.service().active(
        arrayOf<Pair<String, Any?>>(
            "oaid" to ApplyInfoHolder.oaid,
            "channel" to "xbhmh_huawei",
            "app_bundle_id" to "com.jzd.xbhmh")
            // 丢弃值为空的参数
            .mapNotNull { (key, value) -> if (value != null) key to value else null }
            .toMap()
    )
}

/*
 * Sends code with a fixed app_bundle_id to bindWx and returns its result; both values are
 * non-null, so the filter keeps both entries.
 */
package app.account2

import app.net.ApiClient

class BindWxCall(
    private val code: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        ApiClient.service().bindWx(
            arrayOf<Pair<String, Any?>>(
                Pair("code", code),
                Pair("app_bundle_id", "com.jzd.xbhmh")
            )
                .mapNotNull { (key, value) -> value?.let { Pair(key, it) } }
                .toMap()
        )
}

/*
 * Fetches the app's startup configuration for the fixed channel and bundle id through the shared
 * API service when invoked.
 */
package app.account2

import app.net.ApiClient

/**
 * app配置请求
 */
class InitConfigRequest : suspend () -> Any? {
    override suspend fun invoke(): Any? = ApiClient.service().getInitConfig(
        arrayOf<Pair<String, Any?>>(
            "channel" to "xbhmh_huawei",
            "app_bundle_id" to "com.jzd.xbhmh")
            // 丢弃值为空的参数
            .mapNotNull { (key, value) -> if (value != null) key to value else null }
            .toMap()
    )
}

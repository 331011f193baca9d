package app.account2

import app.net.ApiClient

/**
 * app配置请求
 */
class AppBundleChannelRequest {
    /**
     * Both values are constants, so every call sends the same two parameters.
     */
    suspend operator fun invoke() = ApiClient.api().getInitConfig(
        arrayOf<Pair<String, Any?>>(
            "channel" to "xbhmh_huawei",
            "app_bundle_id" to "YOUR_APP_BUNDLE_ID")
            // 丢弃值为空的参数
            .mapNotNull { (key, value) -> if (value != null) key to value else null }
            .toMap()
    )
}

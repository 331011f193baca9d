package app.account2

import app.account.ApplyInfoHolder
import app.net.ApiClient

class OaidChannelRequest {
    /**
     * If oaid is null, the request goes out without an oaid parameter.
     */
    suspend operator fun invoke() = ApiClient.api().activate(
        arrayOf<Pair<String, Any?>>(
            "oaid" to ApplyInfoHolder.oaid,
            "channel" to "xbhmh_huawei",
            "app_bundle_id" to "YOUR_APP_BUNDLE_ID")
            // 丢弃值为空的参数
            .mapNotNull { (key, value) -> if (value != null) key to value else null }
            .toMap()
    )
}

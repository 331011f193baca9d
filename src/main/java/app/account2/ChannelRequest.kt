package app.account2

import app.net.ApiClient

class ChannelRequest {
    /**
     * Only the fixed channel is sent, so the filter drops nothing.
     */
    suspend operator fun invoke() = ApiClient.api().getAgreement(
        arrayOf<Pair<String, Any?>>("channel" to "xbhmh_huawei")
            // 丢弃值为空的参数
            .mapNotNull { (key, value) -> if (value != null) key to value else null }
            .toMap()
    )
}

package app.account2

import app.net.ApiClient

class ChannelConfigCall {
    /**
     * Takes no input; the request map always holds the fixed channel value.
     */
    suspend operator fun invoke() =
        ApiClient.service().getOverduePersonalInfoStatement(
            arrayOf<Pair<String, Any?>>(Pair("channel", "xbhmh_huawei"))
                .mapNotNull { (key, value) -> value?.let { Pair(key, it) } }
                .toMap()
        )
}

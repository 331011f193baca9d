/*
 * Request function that asks the API service to send a captcha to the session account's phone,
 * with type 4 and a fixed channel.
 */
package app.account

import app.navigation.UserSession
import app.net.ApiClient

class SendSmsCode : suspend () -> Any? {
    /**
     * Without a session account the phone value is null, so that pair is dropped from the map.
     */
    override suspend fun invoke(): Any? = ApiClient.service().getCaptcha(
        arrayOf<Pair<String, Any?>>(
            "phone" to UserSession.account?.phone,
            "type" to "4",
            "channel" to "xbhmh_huawei",
        ).mapNotNull { (key, value) -> if (value != null) key to value else null }.toMap(),
    )
}

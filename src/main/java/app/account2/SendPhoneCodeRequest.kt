package app.account2

import app.net.ApiClient

/**
 * The query always holds phone, type and channel, since none of these values can be null.
 */
class SendPhoneCodeRequest(private val phone: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ApiClient.service().getCaptcha(
        // Parameters with a null value are left out of the query.
        arrayOf<Pair<String, Any?>>(
            "phone" to phone,
            "type" to "1",
            "channel" to "xbhmh_huawei"
        ).mapNotNull { (key, value) -> if (value != null) key to value else null }.toMap()
    )
}

package app.account2

import app.navigation.UserSession
import app.net.ApiClient

/**
 * If the session has no account phone, the query carries only the captcha.
 */
class CodeLogoutUserRequest(private val captcha: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ApiClient.service().codeLogoutUser(
        // Parameters with a null value are left out of the query.
        arrayOf<Pair<String, Any?>>(
            "phone" to UserSession.account?.phone,
            "captcha" to captcha
        ).mapNotNull { (key, value) -> if (value != null) key to value else null }.toMap()
    )
}

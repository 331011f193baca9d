package app.account2

import app.navigation.UserSession
import app.net.ApiClient
import com.obvario.nnzwyh.entity.AccountResponse

/**
 * If the session has no account phone, the query carries only the captcha.
 */
internal suspend fun sendCaptchaRequest(captcha: String): AccountResponse? =
    ApiClient.service().logoutUser(
        // Parameters with a null value are left out of the query.
        arrayOf<Pair<String, Any?>>(
            "phone" to UserSession.session.accountInfo?.phone,
            "captcha" to captcha
        ).mapNotNull { (key, value) -> if (value != null) key to value else null }.toMap()
    )

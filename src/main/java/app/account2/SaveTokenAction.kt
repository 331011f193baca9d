/*
 * Copies a login response's token into the session and the preferences, then saves the whole
 * response to the session.
 */
package app.account2

import app.account.AppPrefs
import app.navigation.UserSession
import com.obvario.nnzwyh.entity.AccountResponse

internal object SaveTokenAction : (AccountResponse?) -> Unit {
    override fun invoke(response: AccountResponse?) {
        // A null response or a null token becomes an empty string.
        UserSession.token = response?.token ?: ""
        AppPrefs.instance.token = UserSession.token
        UserSession.save(response)
    }
}

package app.navigation

import app.account.AppPrefs
import app.util.JsonUtil
import com.obvario.nnzwyh.entity.AccountResponse

/**
 * The logged-in user of this process: the token the request header carries ("" when logged out)
 * and the account. App.onCreate reads both back from AppPrefs.
 */
object UserSession {
    @JvmField
    var token: String = ""

    @JvmField
    var account: AccountResponse? = null

    /** Keeps the account and stores it as AppPrefs.userInfo. */
    @JvmStatic
    fun save(response: AccountResponse?) {
        account = response
        AppPrefs.instance.userInfo = if (response == null) "" else JsonUtil.gson.toJson(response)
    }

    /** Logs out: the token and account are dropped here and in AppPrefs. */
    @JvmStatic
    fun clear() {
        token = ""
        AppPrefs.instance.token = ""
        save(null)
    }
}

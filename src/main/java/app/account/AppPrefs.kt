package app.account

import android.content.Context
import android.content.SharedPreferences
import app.util.PrefsProperty

/**
 * The app's stored preferences, one SharedPreferences file read through PrefsProperty. Keys and
 * values of types 0 and 2 are stored encoded (PrefsCipher).
 */
class AppPrefs(prefs: SharedPreferences) {
    /** true until the privacy agreement is accepted. */
    var firstLaunch: Any by PrefsProperty(prefs, "firstLaunch", true, 0)

    /** The logged-in account as JSON, "" when logged out. */
    var userInfo: Any by PrefsProperty(prefs, "userInfo", "", 2)

    var token: Any by PrefsProperty(prefs, "token", "", 2)

    companion object {
        /** The preferences of the running application. */
        @JvmStatic
        val instance: AppPrefs
            get() = AppPrefs(ServiceLocator.get<Context>("application").getSharedPreferences("app_prefs", Context.MODE_PRIVATE))
    }
}

package app.action

import app.account.ApplyInfoHolder
import app.deviceid.IdCallback
import com.obvario.nnzwyh.activity.WelcomeActivity

/** The device id step of the splash: the oaid found, or none, then the welcome requests. */
class DeviceIdCallback(private val activity: WelcomeActivity) : IdCallback {
    override fun onIdResult(id: String) {
        ApplyInfoHolder.oaid = id
        WelcomeActivity.loadWelcomeConfig(activity)
    }

    override fun onIdError(error: Exception) {
        onIdResult("")
    }
}

/*
 * Handles the settings screen's two actions by type. Type 0 opens the logoff confirmation screen
 * with an empty bundle and closes settings. Any other type logs out: it shows a toast, clears the
 * session, posts a logout event and opens login.
 */
package app.action

import android.content.Intent
import androidx.core.os.bundleOf
import app.landing.ApplyNavigation
import app.navigation.UserSession
import app.util.ToastUtils
import com.obvario.nnzwyh.activity.LogoffConfirmActivity
import com.obvario.nnzwyh.activity.SettingActivity
import message.EventMessage
import org.greenrobot.eventbus.EventBus

class SettingClickListener(private val activity: SettingActivity, private val type: Int) :
    (Any) -> Unit {

    override fun invoke(view: Any) {
        when (type) {
            0 -> {
                val intent = Intent(activity, LogoffConfirmActivity::class.java).putExtras(bundleOf())
                activity.startActivity(intent)
                activity.finish()
            }
            else -> {
                ToastUtils.show("已退出登录")
                // Clearing comes before the event is posted and login is opened, so the session is
                // already cleared when those run.
                UserSession.clear()
                // The main screen finishes on the logout event, so back from Login leaves the app.
                EventBus.getDefault().post(EventMessage(1))
                ApplyNavigation.openLogin(activity, true)
            }
        }
    }
}

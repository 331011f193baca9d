/*
 * Carries out the chosen settings action using the dialog's context, which must be a BaseActivity
 * or the cast fails.
 */
package dialogs

import android.content.Intent
import app.landing.ApplyNavigation
import app.navigation.UserSession
import app.util.ToastUtils
import com.obvario.nnzwyh.activity.LogoffConfirmActivity
import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.dialog.SettingDialog
import message.EventMessage
import org.greenrobot.eventbus.EventBus

/** Runs after the settings dialog closes: kind 0 opens the logoff confirmation, 1 logs out. */
class SettingLinkAction(private val dialog: SettingDialog, private val kind: Int) : Runnable {
    override fun run() {
        val activity = dialog.context as BaseActivity<*>
        if (kind == 0) {
            activity.startActivity(Intent(activity, LogoffConfirmActivity::class.java))
        } else {
            ToastUtils.show("已退出登录")
            // The session is cleared before message 1 is posted, so subscribers reacting to it
            // already find the session cleared.
            UserSession.clear()
            EventBus.getDefault().post(EventMessage(1))
            ApplyNavigation.openLogin(activity, false)
        }
    }
}

package app.action

import app.landing.ApplyNavigation
import com.obvario.nnzwyh.activity.ClassroomActivity
import com.obvario.nnzwyh.activity.PerfectionInfoActivity
import com.obvario.nnzwyh.activity.WelcomeActivity

/**
 * The app's posted Runnables, one class told apart by [kind]: 18 the classroom's submit after its
 * loading pause, 19 the questionnaire shows its current question, 20 the welcome screen's privacy
 * check.
 */
class ActivityRunnable(private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            18 -> (target as ClassroomActivity).run {
                isLoaded = true
                dismissLoading()
                ApplyNavigation.toApply(this)
            }
            19 -> (target as PerfectionInfoActivity).showCurrentItem()
            20 -> (target as WelcomeActivity).checkPrivacyAgreement()
        }
    }
}

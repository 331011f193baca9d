/*
 * Runs one of three welcome-screen actions chosen by kind. Kind 0 accepts the first-launch prompt
 * and re-checks the privacy agreement. Kind 1 finishes the activity. Any other kind launches
 * ActivityStateCollector with a LandingPageHandler in lifecycleScope.
 */
package app.action

import androidx.lifecycle.lifecycleScope
import app.account.AppPrefs
import app.account.ActivityStateCollector
import app.navigation.LandingPageHandler
import com.obvario.nnzwyh.activity.WelcomeActivity
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0

class WelcomeLambda(
    val activity: WelcomeActivity,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        runAction()
        // invoke returns Unit whatever action ran, so callers get no result from it.
        return Unit
    }

    /**
     * Kind 0 clears firstLaunch before re-running the agreement check, so the check reads
     * the new value.
     */
    fun runAction() {
        when (kind) {
            0 -> {
                AppPrefs.instance.firstLaunch = false
                activity.checkPrivacyAgreement()
            }
            1 -> activity.finish()
            else -> {
                val collector = ActivityStateCollector(activity, false, LandingPageHandler(activity, 0))
                activity.lifecycleScope.launch(block = collector)
            }
        }
    }
}

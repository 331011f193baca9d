package androidx.constraintlayout.helper.widget

import com.obvario.nnzwyh.activity.WelcomeActivity

/**
 * The app's posted Runnables, one class told apart by [kind] (the name is where the callers place
 * it): 20 the welcome screen's privacy check.
 */
class a_2(private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            20 -> (target as WelcomeActivity).checkPrivacyAgreement()
        }
    }
}

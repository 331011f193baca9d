package app.action

import app.navigation.ActivityNavigator
import com.obvario.nnzwyh.entity.AccountResponse
import common.ActivityStack

/** Callbacks given a freshly fetched account. */
object CallbackFactory {
    /**
     * After the WeChat binding: while the profile is incomplete the questionnaire replaces the top
     * screen (ActivityNavigator(1)), otherwise the top screen closes. A failed fetch (null) does
     * nothing.
     */
    @JvmField
    val accountCallback: (Any?) -> Unit = { account ->
        val activity = ActivityStack.top()
        if (account is AccountResponse && activity != null) {
            if (account.isPerfectionInfo() == 0) ActivityNavigator.perfectionInfoNavigator(activity) else activity.finish()
        }
    }
}

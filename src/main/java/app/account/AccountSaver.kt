/*
 * Callable that saves a response to UserSession as an AccountResponse; both shared instances,
 * SAVE_PRIMARY and SAVE_SECONDARY, behave the same.
 */
package app.account

import app.navigation.UserSession
import com.obvario.nnzwyh.entity.AccountResponse

class AccountSaver(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        // Kind 0 and every other kind run the same cast and save, so kind does not change the
        // result.
        when (kind) {
            0 -> UserSession.save(response as AccountResponse?)
            else -> UserSession.save(response as AccountResponse?)
        }
    }

    companion object {
        @JvmField
        val SAVE_PRIMARY = AccountSaver(0)

        @JvmField
        val SAVE_SECONDARY = AccountSaver(1)
    }
}

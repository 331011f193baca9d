package app.account

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.net.launchRequest
import kotlinx.coroutines.launch

/**
 * Fetches the account (getUserinfo) for [owner]'s lifecycle and keeps it on the session; [callback]
 * then gets it, or null when the request fails.
 */
fun launchAccountRequest(owner: LifecycleOwner, showLoading: Boolean, callback: ((Any?) -> Unit)?) {
    owner.lifecycleScope.launch {
        launchRequest(
            FetchUserInfo(),
            { AccountSaver.SAVE_PRIMARY(it); ResponseCallback(callback, 3)(it) },
            ResponseCallback(callback, 4),
            showLoading,
        )
    }
}

package app.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.account2.EditUserinfoCall
import app.net.launchRequest
import com.obvario.nnzwyh.base.BaseActivity
import kotlinx.coroutines.CoroutineScope

/** Sends the questionnaire's answers (editUserinfo) while [activity] is at least CREATED; [callback] gets the account. */
class MapRepeatBlock(
    private val activity: BaseActivity<*>,
    private val showLoading: Boolean,
    private val answers: Map<String, Any>,
    private val callback: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            launchRequest(EditUserinfoCall(answers), callback, null, showLoading)
        }
    }
}

/*
 * Coroutine block that fetches the landing page list through LandingPageListCollector while the
 * activity is at least CREATED.
 */
package app.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obvario.nnzwyh.base.BaseActivity
import kotlinx.coroutines.CoroutineScope

class ActivityStateCollector(
    private val activity: BaseActivity<*>,
    private val showLoading: Boolean,
    private val callback: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, and it cancels the running
        // request when the state drops below CREATED.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED, LandingPageListCollector(showLoading, callback))
    }
}

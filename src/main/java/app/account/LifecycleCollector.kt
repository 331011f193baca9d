/*
 * Coroutine block that, while the owner's lifecycle is at least CREATED, runs SmsCodeCollector to
 * send an SMS code and hands block to its handler.
 */
package app.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleCollector(
    private val owner: LifecycleOwner,
    private val block: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED, SmsCodeCollector(block))
    }
}

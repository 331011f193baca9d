/*
 * Coroutine block that, while the owner's lifecycle is at least CREATED, runs AgreementCollector
 * to fetch the agreement and hand the result to block.
 */
package app.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleStateCollector(
    private val owner: LifecycleOwner,
    private val holder: ApplyInfoHolder,
    private val block: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // At CREATED the request runs once per lifecycle and is cancelled when the owner is
        // destroyed.
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED, AgreementCollector(holder, block))
    }
}

/*
 * Adapts a Kotlin function into a LiveData Observer and passes each changed value to callback;
 * both kind branches call it the same way.
 */
package app.action

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    val callback: (Nothing) -> Any?,
    val kind: Int
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (kind) {
            1 -> (callback as (Any?) -> Any?).invoke(t)
            else -> (callback as (Any?) -> Any?).invoke(t)
        }
    }

    /**
     * Equality and hashing use the wrapped callback, so two wrappers of the same function compare
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()

    override fun hashCode(): Int =
        callback.hashCode()
}

package app.action

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    val callback: Function1<Any?, Unit>,
    val kind: Int
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = callback

    override fun onChanged(t: Any?) {
        when (kind) {
            1 -> callback.invoke(t)
            else -> callback.invoke(t)
        }
    }

    /**
     * Equality and hash follow the wrapped callback only, so two observers with the same callback
     * match whatever their kind.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate

    override fun hashCode(): Int =
        callback.hashCode()
}

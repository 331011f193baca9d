package kotlin.sequences

import java.util.NoSuchElementException

class GeneratorSequenceIterator<T : Any>(
    @JvmField val sequence: GeneratorSequence<T>,
) : MutableIterator<T> {
    // -2: nothing computed yet, -1: value handed out, 0: exhausted, 1: value ready
    @JvmField var nextState = -2
    @JvmField var a: T? = null

    fun a() {
        // The first step takes the initial value, each later one the next value of the previous value; a null result
        // leaves the iterator exhausted for good.
        a = if (nextState == -2) sequence.getInitialValue() else sequence.getNextValue(a!!)
        nextState = if (a == null) 0 else 1
    }

    override fun next(): T {
        if (nextState < 0) {
            a()
        }

        if (nextState == 0) {
            throw NoSuchElementException()
        }

        val result = a as T
        nextState = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) {
            a()
        }
        return nextState == 1
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}

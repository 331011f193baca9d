package i6

import java.util.NoSuchElementException

class e_2<T : Any>(
    @JvmField val c: f_2<T>,
) : MutableIterator<T> {
    // -2: nothing computed yet, -1: value handed out, 0: exhausted, 1: value ready
    @JvmField var b = -2
    @JvmField var a: T? = null

    fun a() {
        // The first step takes c.c(), each later one c.b() of the previous value; a null result
        // leaves the iterator exhausted for good.
        a = if (b == -2) c.c() else c.b(a!!)
        b = if (a == null) 0 else 1
    }

    override fun next(): T {
        if (b < 0) {
            a()
        }

        if (b == 0) {
            throw NoSuchElementException()
        }

        val result = a as T
        b = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (b < 0) {
            a()
        }
        return b == 1
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}

/*
 * Copies a collection's elements into an Object array, either a fresh one or one the caller
 * supplies, by walking its iterator rather than trusting its size. Both methods allocate for the
 * reported size and grow by about half when the iterator yields more. When it yields fewer, they
 * trim or null-terminate, so a collection that changes during the copy still gives exactly the
 * elements seen.
 */
package kotlin.jvm.internal

object CollectionArrayCopy {
    @JvmField
    val EMPTY = arrayOfNulls<Any>(0)

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0)
            // An empty collection shares the single EMPTY array instead of allocating.
            return EMPTY

        val it = collection.iterator()
        if (!it.hasNext())
            return EMPTY

        var result = arrayOfNulls<Any>(size)
        var i = 0
        // Grows the array when the iterator yields more elements than the reported size
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                if (!it.hasNext()) return result
                // Growth is about 1.5 times: i = 4 gives 13 ushr 1 = 6. If i * 3 + 1 overflows,
                // newSize falls to i or below and is capped at Int.MAX_VALUE - 2, with
                // OutOfMemoryError once that cap is reached.
                var newSize = (i * 3 + 1).ushr(1)
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                result = result.copyOf<Any?>(newSize)
            } else if (!it.hasNext()) {
                return result.copyOf<Any?>(i)
            }
        }
    }

    @JvmStatic
    fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            // With no elements, the caller's array is returned with slot 0 set to null when it has
            // one.
            if (array.isNotEmpty()) array[0] = null
            return array
        }

        val it = collection.iterator()
        if (!it.hasNext()) {
            if (array.isNotEmpty()) array[0] = null
            return array
        }

        // A too-small array is not filled; a new array of the same component type and the reported
        // size is made by reflection.
        var result = if (size <= array.size) array else {
            val resultType = array.javaClass.componentType
            @Suppress("TYPE_MISMATCH", "UNCHECKED_CAST") // nullable may not be expectable as java array type
            java.lang.reflect.Array.newInstance(resultType, size) as Array<Any?>
        }

        var i = 0
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                if (!it.hasNext()) return result
                var newSize = (i * 3 + 1).ushr(1)
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                result = result.copyOf<Any?>(newSize)
            } else if (!it.hasNext()) {
                // When the caller's array had room, it is returned with a null right after the
                // last element, e.g. 2 elements in a length-5 array leave index 2 null.
                if (result === array) {
                    array[i] = null // null-terminate
                    return array
                }
                return result.copyOf<Any?>(i)
            }
        }
    }
}

/*
 * Builds a new empty container on each call, an ArrayList for 0 and a SparseArray otherwise; the
 * companion keeps one factory of each kind.
 */
package app.ui

import android.util.SparseArray

internal class CollectionFactory(private val which: Int) : () -> Any {
    companion object {
        @JvmField val LIST_FACTORY = CollectionFactory(0)
        @JvmField val SPARSE_FACTORY = CollectionFactory(1)
    }

    override fun invoke(): Any = when (which) {
        0 -> ArrayList<Any>()
        else -> SparseArray<Any>()
    }
}

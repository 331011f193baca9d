/*
 * Decides grid span sizes so that view types registered in the adapter's b_3 or c fill a whole row
 * while other items keep the previous lookup's size.
 */
package app.adapter.grid

import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.easyadapter.MultiItemTypeAdapter
import kotlin.jvm.functions.Function3

/**
 * GridLayoutManager 的 SpanSizeLookup
 * 视图类型登记在 b_3 或 c 中的项占满整行，其余项沿用原有的 SpanSizeLookup
 */
class GridSpanSizeLookup(val adapter: MultiItemTypeAdapter<*>) : Function3<GridLayoutManager, GridLayoutManager.SpanSizeLookup, Int, Int> {
    override fun invoke(
        gridLayoutManager: GridLayoutManager,
        oldLookup: GridLayoutManager.SpanSizeLookup,
        position: Int
    ): Int {
        val viewType = adapter.getItemViewType(position)
        // For example, with spanCount 3 a registered type takes all 3 spans, and an unregistered
        // one gets whatever oldLookup returns.
        return if (adapter.b_3.get(viewType)  != null || adapter.c.get(viewType) != null) {
            gridLayoutManager.spanCount
        } else {
            oldLookup.getSpanSize(position)
        }
    }
}

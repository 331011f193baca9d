/*
 * Sets each RecyclerView item's offsets from its layout manager's span data, splitting a
 * horizontal spacing across columns; with spacing fixed at zero, every offset it writes is zero.
 */
package com.obvario.nnzwyh.utils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class RecyclerViewSpacing : RecyclerView.ItemDecoration() {
    /**
     * Top is never written, so it keeps the value passed in.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        val layoutManager = parent.layoutManager

        var spanCount = 1
        var spanIndex = 0
        var isFullSpan = false
        var columnSize = 1

        // GridLayoutManager extends LinearLayoutManager, so this check must come first or grid
        // items would take the linear branch.
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount
            columnSize = layoutManager.spanSizeLookup.getSpanSize(position)
            spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        } else if (layoutManager is LinearLayoutManager) {
            outRect.left = 0
            outRect.right = 0
            outRect.bottom = 0
            return
        } else if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = layoutManager.spanCount
            isFullSpan = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan
            spanIndex = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            columnSize = if (isFullSpan) spanCount else 1
        }

        // Items covering all spans, such as full-span staggered items, get no side insets.
        if (columnSize == spanCount) {
            outRect.left = 0
            outRect.right = 0
        } else {
            val spacing = 0
            // With spanCount 3 and spanIndex 2, itemWidth is 0/3=0, left is 0-2*0=0 and right is
            // 0-0=0.
            val itemWidth = spacing / spanCount
            val left = spacing - spanIndex * itemWidth
            outRect.left = left
            outRect.right = itemWidth - left
        }

        outRect.bottom = 0
    }
}

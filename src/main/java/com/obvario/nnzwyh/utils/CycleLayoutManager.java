/*
 * Lays out RecyclerView children in one row or column that wraps around the adapter, so the item
 * after the last one is the first again and scrolling has no end. onLayoutChildren picks an anchor
 * (a pending scrollToPosition target, the focused child or a visible child), scraps the children
 * and calls fill toward each side of the anchor, with a third pass if space is left over. scrollBy
 * handles both scroll callbacks: it fills ahead of the edge being scrolled toward, shifts the
 * children, and fill recycles the children that leave the opposite edge. fill,
 * recycleByLayoutState and scrollBy share one LayoutState, and each caller sets its offset,
 * position, direction, available and scrollingOffset fields before calling fill.
 */
package com.obvario.nnzwyh.utils;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import common.ChildLayoutResult;

import app.util.AnchorInfo;
import app.util.LayoutState;

/**
 * Scrolls along the single axis held in orientation; every edge and size comes from
 * orientationHelper, so it has to measure along that same axis.
 */
public class CycleLayoutManager extends RecyclerView.LayoutManager {
    // 当前方向(初始竖向)
    public int orientation = RecyclerView.VERTICAL;

    // layout
    public LayoutState layoutState;
    // orientation = HORIZONTAL | VERTICAL
    public OrientationHelper orientationHelper;
    /**
     * The anchor starts out invalid. onLayoutChildren recomputes it whenever it is invalid or a
     * scrollToPosition target is pending, and clears it again after each layout pass.
     */
    public final AnchorInfo anchorInfo = new AnchorInfo();
    // 控件使用区域信息类
    public final ChildLayoutResult layoutChunkResult = new ChildLayoutResult(0);

    // 默认-1, 记录开始位置
    public int pendingScrollPosition = RecyclerView.NO_POSITION;

    // “pending” offset掺入pending position
    public int pendingScrollOffset = Integer.MIN_VALUE;

    /**
     * Puts the anchor in the same cleared state that each pre-layout pass restores at its end.
     */
    public CycleLayoutManager() {
        anchorInfo.position = RecyclerView.NO_POSITION;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.layoutFromEnd = false;
        anchorInfo.valid = false;
    }

    // region 布局
    public final void ensureLayoutState() {
        // Created on first use, with no extra fill space and recycling turned on.
        if (layoutState == null) {
            layoutState = new LayoutState();
            layoutState.extraFillSpace = 0;
            layoutState.recycle = true;
        }
    }
    /**
     * Places views one after another from layoutState.offset in layoutDirection until available
     * plus extraFillSpace is used up, and returns how much of available was consumed. Positions
     * wrap modulo the item count, so filling past the last item goes on with item 0 and filling
     * before item 0 goes on with the last item.
     */
    public final int fill(RecyclerView.Recycler recycler, LayoutState layoutState, RecyclerView.State state) {

        final int start = layoutState.available;
        // In scroll mode (scrollingOffset set), children already scrolled out are recycled first;
        // a negative available means the scroll stops short of the current edge, so that amount is
        // taken off the recycle distance.
        if (layoutState.scrollingOffset != Integer.MIN_VALUE) {
            if (layoutState.available < 0) {
                layoutState.scrollingOffset += layoutState.available;
            }
            recycleByLayoutState(recycler, layoutState);
        }
        // extraFillSpace lets the loop lay out past the visible edge, but only available counts
        // toward the return value.
        int remainingSpace = layoutState.available + layoutState.extraFillSpace;


        // With an item direction of 1 or -1, as every caller here sets, a wrapped position
        // advanced by one lies between -1 and the item count, so after the first step this bound
        // no longer ends the loop; it stops when space runs out, the adapter is empty or no view
        // comes back.
        while (remainingSpace > 0 && state.getItemCount() > 0 && Math.abs(layoutState.currentPosition) <= state.getItemCount()) {
            layoutChunkResult.consumed = 0;
            layoutChunkResult.finished = false;
            layoutChunkResult.ignoreConsumed = false;

            // 位置按item总数循环
            int count = state.getItemCount();
            // Example with 5 items: position 5 becomes 0, while -1 stays -1 under Java's remainder
            // and is turned into 4 just below.
            layoutState.currentPosition %= count;
            if (layoutState.currentPosition < 0) {
                layoutState.currentPosition += count;
            }

            // 准备从recycler分配好的view
            View view = recycler.getViewForPosition(layoutState.currentPosition);

            // The position advances before the null check, so on return currentPosition names the
            // next item to place; onLayoutChildren reads it for its third pass.
            layoutState.currentPosition += layoutState.itemDirection;
            // view 分配失败: 跳出
            if (view == null) {
                layoutChunkResult.finished = true;
                break;
            }

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

            // Filling toward the start inserts at index 0, so child index order matches on-screen
            // order, which recycleByLayoutState and scrollBy rely on when they take the first or
            // last child.
            if (layoutState.layoutDirection != -1) {
                addView(view);
            } else {
                addView(view, 0);
            }

            // Must run before getDecoratedMeasurement, which reads the measured size plus
            // decorations and margins.
            measureChildWithMargins(view, 0, 0);

            // 计算子控件在layoutManager中占用的空间
            layoutChunkResult.consumed = orientationHelper.getDecoratedMeasurement(view);

            int left, top, right, bottom;
            // The cross axis starts at the padding edge (the right one for RTL vertical lists) and
            // the main axis runs from offset. Example: filling backward from offset 500 with a
            // 120-pixel item gives top 380 and bottom 500.
            if (orientation == RecyclerView.VERTICAL) {
                if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    right = getWidth() - getPaddingRight();
                    left = right - orientationHelper.getDecoratedMeasurementInOther(view);
                } else {
                    left = getPaddingLeft();
                    right = left + orientationHelper.getDecoratedMeasurementInOther(view);
                }

                // 开始和结束的竖直位置
                if (layoutState.layoutDirection == -1) {
                    top = layoutState.offset - layoutChunkResult.consumed;
                    bottom = layoutState.offset;
                } else {
                    top = layoutState.offset;
                    bottom = layoutState.offset + layoutChunkResult.consumed;
                }
            } else {
                // 开始和结束的水平位置
                top = getPaddingTop();
                bottom = top + orientationHelper.getDecoratedMeasurementInOther(view);

                if (layoutState.layoutDirection == -1) {
                    right = layoutState.offset;
                    left = right - layoutChunkResult.consumed;
                } else {
                    left = layoutState.offset;
                    right = layoutState.offset + layoutChunkResult.consumed;
                }
            }

            // We calculate everything with View's bounding box (which includes decor and margins)
            // To calculate correct layout position, we subtract margins.
            layoutDecoratedWithMargins(view, left, top, right, bottom);

            // Removed or changed items are flagged so that in pre-layout they take up no space,
            // which lets more items be laid out to stand in for them.
            if (layoutParams.isItemRemoved() || layoutParams.isItemChanged()) {
                layoutChunkResult.ignoreConsumed = true;
            }
            view.hasFocusable();
            if (layoutParams.isItemRemoved() || layoutParams.isItemChanged()) {
                layoutChunkResult.ignoreConsumed = true;
            }
            view.hasFocusable();

            if (layoutChunkResult.finished) {
                break;
            }

            // 调整必要空间,注意和remainingSpace不是同一个remainingSpace
            layoutState.offset += layoutChunkResult.consumed * layoutState.layoutDirection;
            if (!layoutChunkResult.ignoreConsumed || !state.isPreLayout()) {
                layoutState.available -= layoutChunkResult.consumed;
                remainingSpace -= layoutChunkResult.consumed;
            }

            // During a scroll each placed item extends the distance the scroll can reveal, so
            // recycling reaches further; a negative available is subtracted again because the
            // scroll stops inside the new item.
            if (layoutState.scrollingOffset != Integer.MIN_VALUE) {
                layoutState.scrollingOffset += layoutChunkResult.consumed;
                if (layoutState.available < 0) {
                    layoutState.scrollingOffset += layoutState.available;
                }
                // 回收子控件
                recycleByLayoutState(recycler, layoutState);
            }
        }

        // Example: available 20 and a single 100-pixel item leave available at -80, so fill
        // returns 100.
        return start - layoutState.available;
    }


    /**
     * 从范围（from-to）其中寻找到所要显示的子控件
     *
     * @param from       从哪个index0开始
     * @param to         结束index1
     * @param itemCount  总共子控件数量
     */
    public final View findOneVisibleChild(int from, int to, int itemCount) {
        // Walks children from from toward to (either way, to excluded) and returns the first one
        // with an in-range adapter position that is not removed and overlaps the padded area;
        // otherwise the first in-range child outside the area, then the first removed one, else
        // null. Equal from and to give null at once.
        ensureLayoutState();
        View invalidMatch = null;
        View limitsMatch = null;

        int start = orientationHelper.getStartAfterPadding();
        int end = orientationHelper.getEndAfterPadding();
        int next = to > from ? 1 : -1;

        for (int i = from; i != to; i += next) {
            View view = getChildAt(i);
            int position = getPosition(view);
            if (position >= 0 && position < itemCount) {
                if (((RecyclerView.LayoutParams) view.getLayoutParams()).isItemRemoved()) {
                    if (invalidMatch == null) {
                        // 暂时保存无效返回, 如果没有合理的item进行返回, 就返回这个view
                        invalidMatch = view;
                    }
                } else if (orientationHelper.getDecoratedStart(view) < end && orientationHelper.getDecoratedEnd(view) >= start) {
                    return view;
                } else if (limitsMatch == null) {
                    limitsMatch = view;
                }
            }
        }
        return limitsMatch != null ? limitsMatch : invalidMatch;
    }

    /**
     * 复用控件
     */
    public final void recycleByLayoutState(RecyclerView.Recycler recycler, LayoutState layoutState) {
        // fill calls this only in scroll mode; with recycling off nothing is removed.
        if (!layoutState.recycle) {
            return;
        }
        // scrollingOffset is how far the content has moved past the edge opposite the fill, so
        // children lying wholly within that distance of that edge have scrolled off.
        int scrollingOffset = layoutState.scrollingOffset;

        // 向头部填充时从尾部回收, 否则从头部回收
        if (layoutState.layoutDirection == -1) {
            // For a backward fill the far edge is the end: scanning from the last child, the first
            // child that starts before getEnd() minus scrollingOffset is kept and every child
            // after it is recycled.
            final int childCount = getChildCount();
            if (scrollingOffset < 0) {
                return;
            }
            final int limit = orientationHelper.getEnd() - scrollingOffset;

            for (int i = childCount - 1; i >= 0; i--) {
                View child = getChildAt(i);
                if (orientationHelper.getDecoratedStart(child) < limit || orientationHelper.getTransformedStartWithDecoration(child) < limit) {
                    recycleChildren(recycler, childCount - 1, i);
                    return;
                }
            }
        } else {
            if (scrollingOffset < 0) {
                return;
            }
            final int childCount = getChildCount();

            // Forward fill: the first child from index 0 that ends past scrollingOffset is kept
            // and those before it are recycled. Example: scrollingOffset 30 with child ends 20 and
            // 50 recycles child 0 only. If no child passes the test, none is recycled.
            final int limit = scrollingOffset;
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (orientationHelper.getDecoratedEnd(child) > limit
                        || orientationHelper.getTransformedEndWithDecoration(child) > limit) {
                    recycleChildren(recycler, 0, i);
                    return;
                }
            }
        }
    }

    /**
     * 回收从[start->end)两个端点之间的控件
     */
    public final void recycleChildren(RecyclerView.Recycler recycler, int start, int end) {
        // The end index is always kept: end > start removes end-1 down to start, otherwise start
        // down to end+1. Going from the higher index down keeps the lower indices still to be
        // removed valid.
        if (start == end) {
            return;
        }
        if (end > start) {
            for (int i = end - 1; i >= start; i--) {
                removeAndRecycleViewAt(i, recycler);
            }
        } else {
            for (int i = start; i > end; i--) {
                removeAndRecycleViewAt(i, recycler);
            }
        }
    }


    // endregion


    // region scroll

    /**
     * 滚动逻辑
     */
    public final int scrollBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {

        // Scrolls by dy (positive toward the end) and returns the distance actually moved; with no
        // children or a zero dy nothing happens.
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }

        // 滚动时回收移出范围的子控件
        layoutState.recycle = true;
        ensureLayoutState();

        final int layoutDirection = dy > 0 ? 1 : -1;
        final int absDy = Math.abs(dy);

        // 获取没有足够空间的提前layout我们需要的其他空间
        layoutState.extraFillSpace = state.hasTargetScrollPosition() ? orientationHelper.getTotalSpace() : 0;

        layoutState.layoutDirection = layoutDirection;

        final int scrollingOffset;
        if (layoutDirection == 1) {
            // layout_end
            layoutState.extraFillSpace += orientationHelper.getEndPadding();

            final View child = getChildAt(getChildCount() - 1);
            layoutState.itemDirection = 1;

            // 需要新增view
            layoutState.currentPosition = getPosition(child) + layoutState.itemDirection;

            layoutState.offset = orientationHelper.getDecoratedEnd(child);

            // How far the last child already reaches past the padded end; this much can scroll
            // without new views.
            scrollingOffset = orientationHelper.getDecoratedEnd(child) - orientationHelper.getEndAfterPadding();
        } else {
            final View child = getChildAt(0);

            layoutState.extraFillSpace += orientationHelper.getStartAfterPadding();

            layoutState.itemDirection = -1;
            layoutState.currentPosition = getPosition(child) + layoutState.itemDirection;
            layoutState.offset = orientationHelper.getDecoratedStart(child);
            // The same for the start side: how far the first child reaches before the padded
            // start.
            scrollingOffset = -orientationHelper.getDecoratedStart(child) + orientationHelper.getStartAfterPadding();
        }

        // Example: dy 30 with the last child ending 10 past the padded end gives scrollingOffset
        // 10 and available 20.
        layoutState.available = absDy - scrollingOffset;
        layoutState.scrollingOffset = scrollingOffset;

        // Total reachable distance is the newly laid out content plus that overhang; one 100-pixel
        // item makes it 110.
        final int consumed = fill(recycler, layoutState, state) + scrollingOffset;

        // A negative total means the existing children don't reach the edge, so nothing moves.
        if (consumed < 0) {
            return 0;
        }
        // Moves the full dy when enough content exists, otherwise only as far as the content
        // reaches, keeping dy's sign; with 110 reachable, a dy of 30 moves 30.
        final int scrolled = absDy > consumed ? layoutDirection * consumed : dy;
        // Children move opposite to the scroll, so a positive dy shifts them toward the start.
        orientationHelper.offsetChildren(-scrolled);

        return scrolled;
    }


    // endregion
    // region layout


    @Override
    public final boolean canScrollVertically() {
        // Only the axis in orientation scrolls; the other scroll callback returns 0.
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public final boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }
    /**
     * Lets RecyclerView size itself from the laid-out children when its own size is wrap_content.
     */
    @Override
    public final boolean isAutoMeasureEnabled() {
        return true;
    }
    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            return 0;
        }
        return scrollBy(dx, recycler, state);
    }
    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (orientation == RecyclerView.HORIZONTAL) {
            return 0;
        }
        return scrollBy(dy, recycler, state);
    }
    /**
     * Full layout pass: chooses an anchor position and coordinate, scraps the children, fills from
     * the anchor to both edges, then closes gaps at either edge by scrolling. When a target is
     * pending and the adapter is empty, every view is recycled and nothing else happens.
     */
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (pendingScrollPosition != RecyclerView.NO_POSITION && state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }

        ensureLayoutState();

        // Read before the children are scrapped, for the re-anchor check in the else-if branch
        // further down.
        final View referenceChild = getFocusedChild();
        if (!anchorInfo.valid || pendingScrollPosition != RecyclerView.NO_POSITION) {
            anchorInfo.position = RecyclerView.NO_POSITION;
            anchorInfo.coordinate = Integer.MIN_VALUE;
            anchorInfo.valid = false;
            anchorInfo.layoutFromEnd = false;
            // A target is used only in the real pass and only when it lies from 0 to item count
            // minus one; otherwise the anchor comes from the current children.
            if (state.isPreLayout() || pendingScrollPosition == RecyclerView.NO_POSITION || pendingScrollPosition < 0 || pendingScrollPosition >= state.getItemCount()) {
                if (!state.isPreLayout() && pendingScrollPosition != RecyclerView.NO_POSITION) {
                    // 无效的scroll position, 丢弃
                    pendingScrollPosition = RecyclerView.NO_POSITION;
                    pendingScrollOffset = Integer.MIN_VALUE;
                }
                // 新初始化 或者 preLayout
                if (getChildCount() == 0) {
                    // With no children the anchor is item 0, at the coordinate
                    // assignCoordinateFromPadding gives.
                    anchorInfo.assignCoordinateFromPadding();
                    anchorInfo.position = 0;
                } else {
                    View focusedChild = getFocusedChild();
                    RecyclerView.LayoutParams focusedParams;
                    // The focused child becomes the anchor only when it is not removed and its
                    // layout position is inside the adapter.
                    if (focusedChild != null
                            && !(focusedParams = (RecyclerView.LayoutParams) focusedChild.getLayoutParams()).isItemRemoved()
                            && focusedParams.getViewLayoutPosition() >= 0
                            && focusedParams.getViewLayoutPosition() < state.getItemCount()) {
                        anchorInfo.assignFromView(focusedChild, getPosition(focusedChild)); // 以焦点item为锚点
                    } else {
                        // 还原layout条件
                        View targetView;
                        if (anchorInfo.layoutFromEnd) {
                            targetView = findOneVisibleChild(getChildCount() - 1, -1, state.getItemCount());
                        } else {
                            targetView = findOneVisibleChild(0, getChildCount(), state.getItemCount());
                        }
                        // 基于target view
                        if (targetView != null) {
                            anchorInfo.assignFromViewAndPosition(targetView, getPosition(targetView));
                            // In the real pass with predictive animations supported, an anchor
                            // lying wholly outside the padded area is moved to the padded edge so
                            // filling starts on screen.
                            if (!state.isPreLayout() && supportsPredictiveItemAnimations()) {
                                if (orientationHelper.getDecoratedStart(targetView) >= orientationHelper.getEndAfterPadding() || orientationHelper.getDecoratedEnd(targetView) < orientationHelper.getStartAfterPadding()) {
                                    // 如果超过layout边界，手动向范围内移动
                                    anchorInfo.coordinate = anchorInfo.layoutFromEnd ? orientationHelper.getEndAfterPadding() : orientationHelper.getStartAfterPadding();
                                }
                            }
                        } else {
                            anchorInfo.assignCoordinateFromPadding();
                            anchorInfo.position = 0;
                        }
                    }
                }
            } else {
                anchorInfo.position = pendingScrollPosition;
                if (pendingScrollOffset == Integer.MIN_VALUE) {
                    View child = findViewByPosition(pendingScrollPosition);
                    if (child != null) {
                        // An item larger than the whole space takes its coordinate from padding;
                        // otherwise a child cut off at the start is aligned to the padded start,
                        // one cut off at the end is aligned to the padded end and laid out from
                        // the end, and a fully visible one stays put.
                        if (orientationHelper.getDecoratedMeasurement(child) > orientationHelper.getTotalSpace()) {
                            anchorInfo.assignCoordinateFromPadding();
                        } else {
                            int startGap = orientationHelper.getDecoratedStart(child) - orientationHelper.getStartAfterPadding();
                            if (startGap < 0) {
                                anchorInfo.coordinate = orientationHelper.getStartAfterPadding();
                                anchorInfo.layoutFromEnd = false;
                            } else {
                                int endGap = orientationHelper.getEndAfterPadding() - orientationHelper.getDecoratedEnd(child);
                                if (endGap < 0) {
                                    anchorInfo.coordinate = orientationHelper.getEndAfterPadding();
                                    anchorInfo.layoutFromEnd = true;
                                } else {
                                    anchorInfo.coordinate = anchorInfo.layoutFromEnd ? orientationHelper.getDecoratedEnd(child) + (orientationHelper.getTotalSpaceChange()) : orientationHelper.getDecoratedStart(child);
                                }
                            }
                        }
                    } else {
                         // The target is not laid out: fill from the end when it comes before the
                         // first child's position.
                         if (getChildCount() > 0) {
                             int pos = getPosition(getChildAt(0));
                             anchorInfo.layoutFromEnd = pendingScrollPosition < pos;
                         }
                        anchorInfo.assignCoordinateFromPadding();
                    }
                } else {
                    // 指定了pending offset: 从起点开始偏移
                    anchorInfo.layoutFromEnd = false;
                    // The target's start is placed that many pixels after the padded start.
                    anchorInfo.coordinate = orientationHelper.getStartAfterPadding() + pendingScrollOffset;
                }
            }
            anchorInfo.valid = true;
        } else if (referenceChild != null
                && (orientationHelper.getDecoratedStart(referenceChild) >= orientationHelper.getEndAfterPadding()
                || orientationHelper.getDecoratedEnd(referenceChild) <= orientationHelper.getStartAfterPadding())) {
            // 焦点子控件移出可见区域时, 以它重新定位锚点
            anchorInfo.assignFromView(referenceChild, getPosition(referenceChild));
        }
        // The children are scrapped only now, once the anchor has been taken from them.
        detachAndScrapAttachedViews(recycler);
        // 使用anchor信息填充起点start point、填充end point
        int startOffset;
        int endOffset;
        int startAfterPadding = orientationHelper.getStartAfterPadding();
        int endAfterPadding = orientationHelper.getEndAfterPadding();

        // From the end: the first pass runs backward from the anchor item, which ends at the
        // anchor coordinate, toward the padded start.
        if (anchorInfo.layoutFromEnd) {
            int end;
            int pos;
            pos = anchorInfo.position;
            end = anchorInfo.coordinate;

            layoutState.available = end - orientationHelper.getStartAfterPadding(); // 填充start point剩余空间
            layoutState.currentPosition = pos;
            layoutState.itemDirection = -1;
            layoutState.layoutDirection = -1;
            layoutState.offset = end;
            layoutState.scrollingOffset = Integer.MIN_VALUE;
            fill(recycler, layoutState, state);
            startOffset = layoutState.offset;
            // The position the backward pass would place next; a third pass resumes from it.
            int firstPosition = layoutState.currentPosition;
            int secondEndOffset;
            int secondEnd;
            int secondPosition;
            // Space the backward pass could not use is added to the padded end and handed to the
            // forward pass as extraFillSpace.
            if (layoutState.available > 0) {
                secondEndOffset = endAfterPadding + layoutState.available; // 提前load
            } else {
                secondEndOffset = endAfterPadding;
            }
            secondPosition = anchorInfo.position;
            secondEnd = anchorInfo.coordinate;

            layoutState.available = orientationHelper.getEndAfterPadding() - secondEnd; // 填充剩余end point空间
            layoutState.currentPosition = secondPosition;
            layoutState.itemDirection = 1;
            layoutState.layoutDirection = 1;
            layoutState.offset = secondEnd;
            layoutState.scrollingOffset = Integer.MIN_VALUE;
            layoutState.extraFillSpace = secondEndOffset;

            // The forward pass starts with the item after the anchor, which the backward pass has
            // already placed, at the anchor coordinate.
            layoutState.currentPosition += 1;
            fill(recycler, layoutState, state);
            endOffset = layoutState.offset;
            // Space the forward pass still has left goes to another backward pass that resumes at
            // startOffset and firstPosition.
            if (layoutState.available > 0) {
                // 剩余空间继续向start point填充
                layoutState.extraFillSpace = layoutState.available;
                layoutState.available = startOffset - orientationHelper.getStartAfterPadding();
                layoutState.currentPosition = firstPosition;
                layoutState.itemDirection = -1;
                layoutState.layoutDirection = -1;
                layoutState.offset = startOffset;
                layoutState.scrollingOffset = Integer.MIN_VALUE;
                fill(recycler, layoutState, state);
                startOffset = layoutState.offset;
            }
        } else {

            // From the start: the first pass runs forward from the anchor item at the anchor
            // coordinate, then a second pass runs backward from the item before it.
            int start;
            int pos;
            pos = anchorInfo.position;
            start = anchorInfo.coordinate;
            layoutState.available = orientationHelper.getEndAfterPadding() - start;
            layoutState.currentPosition = pos;
            layoutState.itemDirection = 1;
            layoutState.layoutDirection = 1;
            layoutState.offset = start;
            layoutState.scrollingOffset = Integer.MIN_VALUE;
            fill(recycler, layoutState, state);
            endOffset = layoutState.offset;
            int firstPosition = layoutState.currentPosition;

            int secondStartOffset;
            int secondPosition;
            int secondStart;
            if (layoutState.available > 0) {
                secondStartOffset = startAfterPadding + layoutState.available;
            } else {
                secondStartOffset = startAfterPadding;
            }
            secondPosition = anchorInfo.position;
            secondStart = anchorInfo.coordinate;
            layoutState.available = secondStart - orientationHelper.getStartAfterPadding();
            layoutState.currentPosition = secondPosition;
            layoutState.itemDirection = -1;
            layoutState.layoutDirection = -1;
            layoutState.offset = secondStart;
            layoutState.scrollingOffset = Integer.MIN_VALUE;
            layoutState.extraFillSpace = secondStartOffset;

            // Example: anchor position 0 gives -1 here, which fill wraps to the last item.
            layoutState.currentPosition -= 1;
            fill(recycler, layoutState, state);
            startOffset = layoutState.offset;

            // Space the backward pass still has left goes to another forward pass that resumes at
            // endOffset and firstPosition.
            if (layoutState.available > 0) {
                // 剩余空间继续向end point填充
                layoutState.extraFillSpace = layoutState.available;
                layoutState.available = orientationHelper.getEndAfterPadding() - endOffset;
                layoutState.itemDirection = 1;
                layoutState.currentPosition = firstPosition;
                layoutState.layoutDirection = 1;
                layoutState.offset = endOffset;
                layoutState.scrollingOffset = Integer.MIN_VALUE;
                fill(recycler, layoutState, state);
                endOffset = layoutState.offset;
            }
        }

        if (getChildCount() > 0) {
            int startGap = startOffset - orientationHelper.getStartAfterPadding();
            int shift;
            // If content starts after the padded start, scroll forward by the gap and offset the
            // children directly by whatever scrollBy could not move. Example: startOffset 150,
            // padded start 100 and scrollBy moving 30 leave an overshoot of 20, so shift ends at
            // -50.
            if (startGap > 0) {
                shift = -scrollBy(startGap, recycler, state);
                int overshoot = startOffset + shift - orientationHelper.getStartAfterPadding();
                if (overshoot > 0) {
                    orientationHelper.offsetChildren(-overshoot);
                    shift -= overshoot;
                }
            } else {
                shift = 0;
            }
            // The end edge after that shift; a gap there is closed by scrolling backward, which
            // lays out items before the first child.
            int shiftedEnd = endOffset + shift;
            int endGap = orientationHelper.getEndAfterPadding() - shiftedEnd;
            if (endGap > 0) {
                scrollBy(-endGap, recycler, state);
            }
        }

        // After each pass the anchor is cleared, so the next layout computes it afresh from the
        // children; after the real pass the scroll target is used up as well.
        if (!state.isPreLayout()) {
            // Records the current total space as the baseline for getTotalSpaceChange in the next
            // pass.
            orientationHelper.onLayoutComplete();
            pendingScrollPosition = RecyclerView.NO_POSITION;
            pendingScrollOffset = Integer.MIN_VALUE;
            anchorInfo.valid = false;
        } else {
            anchorInfo.position = RecyclerView.NO_POSITION;
            anchorInfo.coordinate = Integer.MIN_VALUE;
            anchorInfo.layoutFromEnd = false;
            anchorInfo.valid = false;
        }
    }

    /**
     * Children default to full width and content height, whatever the orientation.
     */
    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    // endregion
    // region state

    @Override
    public final void scrollToPosition(int position) {
        // The next onLayoutChildren anchors at this position, or drops it if it lies outside the
        // adapter, and clears it after the real pass.
        pendingScrollPosition = position;
        pendingScrollOffset = Integer.MIN_VALUE;
        requestLayout();
    }

    // endregion
}

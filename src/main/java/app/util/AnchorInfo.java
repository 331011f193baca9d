package app.util;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

/**
 * CycleLayoutManager's anchor: the adapter position and the coordinate the layout fills from, and
 * whether it fills from the end.
 */
public final class AnchorInfo {
    public OrientationHelper orientationHelper;
    public int position;
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;

    /** The coordinate is the padded start, or the padded end when filling from the end. */
    public void assignCoordinateFromPadding() {
        coordinate = layoutFromEnd ? orientationHelper.getEndAfterPadding() : orientationHelper.getStartAfterPadding();
    }

    /** Anchors at the child's start edge, or its end edge (plus the space change) from the end. */
    public void assignFromView(View child, int position) {
        coordinate = layoutFromEnd ? orientationHelper.getDecoratedEnd(child) + orientationHelper.getTotalSpaceChange() : orientationHelper.getDecoratedStart(child);
        this.position = position;
    }

    public void assignFromViewAndPosition(View child, int position) {
        assignFromView(child, position);
    }
}

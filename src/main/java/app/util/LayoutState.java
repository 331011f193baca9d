package app.util;

/**
 * What CycleLayoutManager.fill works from: the space to fill, where and in which direction, and the
 * next adapter position.
 */
public final class LayoutState {
    /** Pixels to fill beyond available (pre-loading). */
    public int extraFillSpace;
    /** Whether views scrolled out are recycled. */
    public boolean recycle;
    public int available;
    /** How far a scroll can go without new views; Integer.MIN_VALUE outside a scroll. */
    public int scrollingOffset;
    public int currentPosition;
    /** 1 or -1: the adapter-position step. */
    public int itemDirection;
    /** 1 toward the end, -1 toward the start. */
    public int layoutDirection;
    /** The pixel coordinate the next view is placed at. */
    public int offset;
}

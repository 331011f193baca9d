package common;

/** The outcome of laying out one child in CycleLayoutManager.fill. */
public final class ChildLayoutResult {
    public int consumed;
    public boolean finished;
    public boolean ignoreConsumed;

    public ChildLayoutResult(int consumed) {
        this.consumed = consumed;
    }
}

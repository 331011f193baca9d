package app.util;

/**
 * Receives the new keyboard height only when it differs from the last one.
 */
public interface HeightChangeListener {
    void onHeightChanged(int height);
}

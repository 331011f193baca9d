package app.util;

/**
 * Receives the new window height only when it differs from the last one.
 */
public interface HeightChangeListener {
    void onHeightChanged(int height);
}

/*
 * Listens for global layouts, reads the keyboard height each time, and notifies a listener only
 * when the height differs from the last one seen. The last height is kept in element 0 of an array
 * the caller supplies, so the caller sets its starting value.
 */
package app.util;

import android.view.ViewTreeObserver;
import android.view.Window;

public final class WindowHeightObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Window window;
    public final int[] lastHeights;
    public final HeightChangeListener listener;

    public WindowHeightObserver(Window window, int[] lastHeights, HeightChangeListener heightChangeListener) {
        this.window = window;
        this.lastHeights = lastHeights;
        this.listener = heightChangeListener;
    }

    @Override
    public final void onGlobalLayout() {
        int keyboardHeight = KeyboardHeightHelper.getHeight(this.window);
        int[] heights = this.lastHeights;
        // The stored height is updated after the callback, so during onHeightChanged the array
        // still holds the previous value.
        if (heights[0] != keyboardHeight) {
            this.listener.onHeightChanged(keyboardHeight);
            heights[0] = keyboardHeight;
        }
    }
}

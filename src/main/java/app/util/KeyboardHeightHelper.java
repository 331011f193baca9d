package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Soft-keyboard height: register tells a HeightChangeListener each new height (0 when the keyboard
 * is hidden) until unregister; adjustHeight makes room for the keyboard under a screen's content.
 */
public final class KeyboardHeightHelper {

    public static void register(Activity activity, HeightChangeListener listener) {
        Window window = activity.getWindow();
        View content = window.findViewById(android.R.id.content);
        // Seeded with the current height, so only a change is reported.
        WindowHeightObserver observer = new WindowHeightObserver(window, new int[]{getHeight(window)}, listener);
        content.getViewTreeObserver().addOnGlobalLayoutListener(observer);
        content.setTag(observer);
    }

    public static void unregister(Window window) {
        View content = window.findViewById(android.R.id.content);
        if (content != null && content.getTag() instanceof WindowHeightObserver) {
            content.getViewTreeObserver().removeOnGlobalLayoutListener((WindowHeightObserver) content.getTag());
            content.setTag(null);
        }
    }

    /** The part of the window the keyboard hides, in px; 0 when it is hidden. */
    public static int getHeight(Window window) {
        View decorView = window.getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int hidden = decorView.getBottom() - visible.bottom;
        // A navigation bar also hides a strip at the bottom; only a larger part is a keyboard.
        return hidden > decorView.getHeight() / 5 ? hidden : 0;
    }

    /** The screen's content (the first view in android.R.id.content) ends above the keyboard. */
    public static void adjustHeight(int height, Activity activity) {
        View container = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        container.setPadding(container.getPaddingLeft(), container.getPaddingTop(), container.getPaddingRight(), height);
    }
}

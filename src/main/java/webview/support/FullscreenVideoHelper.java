/*
 * Tears down a WebView's fullscreen custom view and returns the screen to its prior state:
 * orientation, window flags, container visibility and the WebView itself. The fields hold the
 * view, its container, the WebView callback, and the orientation and window flags to put back.
 * hideCustomView reads them back, then clears the saved flags and the view.
 */
package webview.support;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.util.Pair;

import java.util.HashSet;

public final class FullscreenVideoHelper implements FullscreenCallback, VideoHelperCallback {

    public Activity activity;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public FrameLayout fullscreenContainer;
    /**
     * Window flag pairs to restore: first goes to setFlags as the mask and second as the flag
     * bits.
     */
    public HashSet savedFlags;
    public View customView;
    public int originalOrientation;
    public WebView webView;

    public final void hideCustomView() {
        // Acts only while a custom view is showing, so a second call after customView is cleared
        // does nothing.
        if (this.customView != null) {
            // 恢复原始方向
            if (this.activity != null) {
                activity.setRequestedOrientation(this.originalOrientation);
            }

            // 恢复窗口标志
            if (!savedFlags.isEmpty()) {
                for (Pair pair : (HashSet<Pair>) savedFlags) {
                    activity.getWindow().setFlags((Integer) pair.second, (Integer) pair.first);
                }
                // Cleared after restoring, so a later hide does not reapply the same flags.
                savedFlags.clear();
            }

            // 移除自定义视图
            customView.setVisibility(View.GONE);
            ViewGroup container = fullscreenContainer;
            if (container != null && customView != null) {
                container.removeView(customView);
            }
            if (fullscreenContainer != null) {
                fullscreenContainer.setVisibility(View.GONE);
            }

            // 通知回调
            if (customViewCallback != null) {
                // Tells the WebView the custom view is gone only after it has been detached and
                // its container hidden.
                customViewCallback.onCustomViewHidden();
            }

            // Cleared after the callback, so later calls take the early exit at the top.
            customView = null;

            // 显示原始视图
            if (webView != null) {
                webView.setVisibility(View.VISIBLE);
            }
        }
    }
}

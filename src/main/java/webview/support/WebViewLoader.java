/*
 * Runs WebView loads on the main thread. Calls made on the main thread go straight to the WebView,
 * and calls from any other thread are wrapped in a runnable and posted. Data loads go through this
 * object's handler field, and URL loads go through the shared WebUtils.mainHandler.
 */
package webview.support;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.Map;
import java.util.Objects;

public final class WebViewLoader {

    public WebView webView;
    public Handler handler;
    public com.bumptech.glide.i_2 requestManager;

    public final void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        // WebView calls belong on its UI thread, so calls from other threads are posted through
        // handler instead of run inline.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        } else {
            handler.post(new LoadDataRunnable(this, baseUrl, data, mimeType, encoding, historyUrl));
        }
    }

    public final void loadUrl(String url, Map headers) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Objects.toString(headers);
            // Null or empty headers use the one-argument loadUrl, so an empty header map is never
            // passed to the WebView.
            if (headers == null || headers.isEmpty()) {
                this.webView.loadUrl(url);
                return;
            }
            this.webView.loadUrl(url, headers);
            return;
        }
        // The runnable carries the URL, this loader and the headers for the later call on the main
        // thread.
        LoadUrlRunnable task = new LoadUrlRunnable(1, url, this, headers);
        // Created on the first call from off the main thread, then reused by every later call.
        if (WebUtils.mainHandler == null) {
            WebUtils.mainHandler = new Handler(Looper.getMainLooper());
        }
        WebUtils.mainHandler.post(task);
    }
}

/*
 * Chrome client that keeps the attached AgentWeb and activity and passes page start, alert and
 * prompt events to the parent unchanged. When a page finishes or an alert message arrives, it
 * applies a black background to the page through WebUtils. Every background update first checks
 * that the activity is still alive.
 */
package webview.support;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

public final class WebChromeClientImpl extends DefaultChromeClient {

    public AgentWeb agentWeb;
    public Activity activity;

    @Override
    public final void attachAgentWeb(AgentWeb agentWeb, Activity activity) {
        super.attachAgentWeb(agentWeb, activity);
        this.activity = activity;
        this.agentWeb = agentWeb;
        LayoutInflater.from(this.activity);
    }

    @Override
    public final void onPageStarted(String url, MessageHandler message) {
        super.onPageStarted(url, message);
    }

    @Override
    public final void onJsAlert(WebView view, String url, String message, JsResult result) {
        super.onJsAlert(view, url, message, result);
    }

    @Override
    public final void onJsAlertMessage(WebView view, String url, String message) {
        // The alert message text is passed in as the url argument of setViewBackground.
        setViewBackground(view, message);
    }

    @Override
    public final void onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public final void onPageFinished(String url) {
        if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
            TextUtils.isEmpty("preDownload");
            // Uses the WebView held by AgentWeb, because this callback receives only the URL.
            setViewBackground(agentWeb.getWebView(), url);
        }
    }

    public final void setViewBackground(WebView view, String url) {
        // Skips a finishing or destroyed activity, so no background work is done for a closing
        // screen.
        if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
            try {
                // Any Throwable from the colour lookup or the apply is swallowed, so a failure
                // leaves the page as it is instead of propagating out of the callback.
                WebUtils.applyBackground(view, url, activity.getResources().getColor(ColorResources.black));
            } catch (Throwable e) {
            }
        }
    }
}

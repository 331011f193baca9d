// Stand-in for AgentWeb (com.just.agentweb), which is not served here: the WebChromeClient base the
// app's clients extend; it drives the progress indicator and shows a page's fullscreen video.
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        agentWeb.setProgress(newProgress);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        agentWeb.showCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        agentWeb.hideCustomView();
    }
}

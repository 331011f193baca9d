// Stand-in for AgentWeb (com.just.agentweb), which is not served here: gives the WebView it created.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}

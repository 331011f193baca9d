// Stand-in for AgentWeb (com.just.agentweb), which is not served here: gives the WebView's settings.
package com.just.agentweb;

import android.webkit.WebSettings;

public interface IAgentWebSettings {
    WebSettings getWebSettings();
}

// Stand-in for AgentWeb (com.just.agentweb), which is not served here: loads content into the WebView.
package com.just.agentweb;

public interface IUrlLoader {
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
}

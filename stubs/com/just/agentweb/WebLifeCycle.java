// Stand-in for AgentWeb (com.just.agentweb), which is not served here: follows the activity's
// pause / resume / destroy with the WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onPause();

    void onResume();

    void onDestroy();
}

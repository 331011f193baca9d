// Stand-in for AgentWeb (com.just.agentweb), which is not served here: puts a WebView with a
// progress indicator into the given parent, applies the app's clients, shows the error layout on a
// main-frame error (its reload view reloads), and loads URLs and HTML.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    private final Activity activity;
    private final FrameLayout frame;
    private final WebView webView;
    private final ProgressBar indicator;
    private final SecurityType securityType;
    private final int errorLayoutId;
    private final int reloadViewId;
    private View errorView;
    private View customView;
    private android.webkit.WebChromeClient.CustomViewCallback customViewCallback;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private AgentWeb(AgentBuilder builder) {
        activity = builder.activity;
        securityType = builder.securityType;
        errorLayoutId = builder.errorLayoutId;
        reloadViewId = builder.reloadViewId;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        indicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
        int indicatorHeight = (int) (builder.indicatorHeight * activity.getResources().getDisplayMetrics().density);
        frame.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, indicatorHeight));
        builder.parent.addView(frame, builder.layoutParams);
        WebViewClient webViewClient = builder.webViewClient != null ? builder.webViewClient : new WebViewClient();
        webViewClient.agentWeb = this;
        webView.setWebViewClient(webViewClient);
        WebChromeClient webChromeClient = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        webChromeClient.agentWeb = this;
        webView.setWebChromeClient(webChromeClient);
    }

    void ready() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (securityType == SecurityType.STRICT_CHECK) {
            settings.setAllowFileAccess(false);
        }
    }

    void setProgress(int progress) {
        indicator.setProgress(progress);
        indicator.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
    }

    void showErrorView() {
        if (errorView == null) {
            errorView = activity.getLayoutInflater().inflate(errorLayoutId, frame, false);
            frame.addView(errorView);
            errorView.findViewById(reloadViewId).setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
        }
        errorView.setVisibility(View.VISIBLE);
    }

    void showCustomView(View view, android.webkit.WebChromeClient.CustomViewCallback callback) {
        customView = view;
        customViewCallback = callback;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    void hideCustomView() {
        if (customView != null) {
            ((ViewGroup) customView.getParent()).removeView(customView);
            customView = null;
            customViewCallback = null;
        }
    }

    public IAgentWebSettings getAgentWebSettings() {
        return webView::getSettings;
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public IUrlLoader getUrlLoader() {
        // The loader given here forwards only loadDataWithBaseURL to the WebView, unlike
        // AgentWeb's IUrlLoader, which also loads URLs, reloads and stops loading.
        return webView::loadDataWithBaseURL;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onDestroy() {
                // Timers are process-wide, so they are resumed for other WebViews; the WebView leaves
                // its parent before it is destroyed.
                webView.resumeTimers();
                webView.stopLoading();
                frame.removeView(webView);
                webView.destroy();
            }
        };
    }

    /** Back leaves a fullscreen video first, then goes back in the page history. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (customView != null) {
            customViewCallback.onCustomViewHidden();
            hideCustomView();
            return true;
        }
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor;
        private int indicatorHeight;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private SecurityType securityType;
        private int errorLayoutId;
        private int reloadViewId;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** height is in dp. */
        public AgentBuilder useDefaultIndicator(int color, int height) {
            indicatorColor = color;
            indicatorHeight = height;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int layoutId, int reloadViewId) {
            errorLayoutId = layoutId;
            this.reloadViewId = reloadViewId;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}

/*
 * Shows a web page or an HTML string inside an AgentWeb view placed in the layout's LinearLayout,
 * under a title bar. initView reads the URL and title extras and shortens a long title. It builds
 * AgentWeb with custom clients, strict security and an error view, then loads the content by URL
 * or as HTML depending on a lazy flag. It changes the WebView settings, makes the background
 * transparent, and may launch a mini program for a course id. The lifecycle methods pause and
 * resume the WebView and its timers, and onDestroy unregisters the keyboard-height listener and
 * tears the WebView down on the main thread. Keyboard height changes are posted to a shared
 * Handler that adjusts the layout.
 */
package com.obvario.nnzwyh.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.databinding.ActivityWebBinding;
import com.obvario.nnzwyh.widget.TitleBar;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IUrlLoader;
import com.just.agentweb.PreAgentWeb;
import com.just.agentweb.WebCreator;

import app.ids.ColorIds;
import app.ids.LayoutIds;
import app.ids.ViewIds;

import app.action.ConsoleWebChromeClient;
import app.action.CustomWebViewClient;
import app.action.ObjectFactory;
import app.action.WebFlagProvider;

import app.account.ServiceLocator;

import app.util.HeightChangeListener;
import app.util.KeyboardHeightHelper;
import app.util.WxMiniProgramLauncher;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WebActivity extends BaseActivity<ActivityWebBinding> implements HeightChangeListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Set in initView to a URL, or to HTML when useLoadData is true. A missing extra becomes "".
     */
    public String url = "";

    @Override
    public ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_web, null, false);
        // The root must be a LinearLayout. It is passed both as the root and as the container that
        // AgentWeb hosts the web view in.
        LinearLayout container = (LinearLayout) rootView;
        // The title bar is the only child that is checked. The web view is added later by
        // AgentWeb, not taken from the layout.
        int id = ViewIds.titleBar;
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            String missingName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }
        return new ActivityWebBinding(container, container, titleBar);
    }

    /**
     * null until initView assigns it. Every lifecycle method below checks it before use.
     */
    public AgentWeb webDelegate;

    @Override
    public void initView(Bundle savedInstanceState) {
        // This activity is registered both as the host and as the HeightChangeListener. onDestroy
        // unregisters it through the window.
        KeyboardHeightHelper.register(this, this);

        url = getIntent() != null ? getIntent().getStringExtra("EXTRA_WEB_URL") : null;
        if (url == null) {
            url = "";
        }

        String title = getIntent() != null ? getIntent().getStringExtra("EXTRA_TITLE") : null;
        if (title == null) {
            title = "";
        }

        // A title longer than 15 characters keeps its first 15 and gets "..." added. Example: a
        // 20-character title becomes 18 characters. A title of exactly 15 characters is left
        // unchanged.
        if (title != null && title.length() > 15) {
            title = title.substring(0, 15) + "...";
        }
        getBinding().titleBar.setTitle(title);

        AgentWeb.AgentBuilder builder = AgentWeb.with(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // The web view fills the container, which is the layout root, under the title bar.
        builder.setAgentWebParent(getBinding().container, layoutParams);
        builder.useDefaultIndicator(ContextCompat.getColor(this, ColorIds.color_90f67e), 3);

        builder.setWebViewClient((CustomWebViewClient) webViewClient.getValue()); // Custom WebViewClient
        // The lazy values are created here, on first use, and cast to the concrete client types
        // AgentWeb is given.
        builder.setWebChromeClient((ConsoleWebChromeClient) webChromeClient.getValue()); // Custom WebChromeClient
        builder.setSecurityType(AgentWeb.SecurityType.STRICT_CHECK);
        // Main-frame load errors show web_layout_error, and slReload is given as the view used for
        // reloading.
        builder.setMainFrameErrorView(LayoutIds.web_layout_error, ViewIds.slReload);
        PreAgentWeb webViewLoader = builder.createAgentWeb();
        // ready() runs before go(), which returns the AgentWeb used from here on. Passing null to
        // go() skips the URL load.
        webViewLoader.ready();
        // With the load-data flag, url holds HTML and is loaded below instead.
        webDelegate = webViewLoader.go((Boolean) useLoadData.getValue() ? null : url);
        IAgentWebSettings agentWebSettings = webDelegate.getAgentWebSettings();
        if (agentWebSettings != null) {
            WebSettings webSettings = agentWebSettings.getWebSettings();
            if (webSettings != null) {
                webSettings.setSupportZoom(false); // 禁用页面缩放
                // 获取现有的 User-Agent 字符串
                String defaultUserAgent = webSettings.getUserAgentString();
                // 在现有的 User-Agent 后面添加自定义的标记
                String newUserAgent = defaultUserAgent + " xmandroidapp##v1.2.2";
                // The custom marker is added after the WebView's default agent string, so requests
                // carry both.
                webSettings.setUserAgentString(newUserAgent);

            }
        }

        if (webDelegate != null) {
            WebCreator webCreator = webDelegate.getWebCreator();
            if (webCreator != null) {
                WebView webView = webCreator.getWebView();
                if (webView != null) {
                    // The background is made transparent in two ways: a transparent color here,
                    // and zero alpha on the background drawable below.
                    webView.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }

        Drawable drawable = null;
        if (webDelegate != null) {
            WebCreator webCreator = webDelegate.getWebCreator();
            if (webCreator != null) {
                View webView = webCreator.getWebView();
                if (webView != null) {
                    drawable = webView.getBackground();
                }
            }
        }
        if (drawable != null) {
            drawable.setAlpha(0);
        }

        // When the flag is true, url is handed to the loader as "text/html" in "utf-8". When it
        // is false, only go(url) above receives it.
        if ((Boolean) useLoadData.getValue()) {
            if (webDelegate != null) {
                IUrlLoader urlLoader = webDelegate.getUrlLoader();
                if (urlLoader != null) {
                    // The base URL and history URL are null, and the HTML is read as UTF-8.
                    urlLoader.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                }
            }
        }

        if (getIntent().hasExtra("EXTRA_COURSE_ID")) {
            // This runs only when the extra is present. The default of 0 is used only if the extra
            // is not an int.
            WxMiniProgramLauncher.launchMiniProgram(getIntent().getIntExtra("EXTRA_COURSE_ID", 0));
        }
    }

    /**
     * Each WebFlagProvider differs only by its integer: 1 backs usesEventBus, 0 useLoadData, 2
     * webViewClient.
     */
    public final Lazy supportsEventBus = LazyKt.lazy(new WebFlagProvider(this, 1));

    @Override
    public boolean usesEventBus() {
        // The value comes from the WebFlagProvider with 1 and is computed once, on the first call.
        return (Boolean) supportsEventBus.getValue();
    }

    public final Lazy useLoadData = LazyKt.lazy(new WebFlagProvider(this, 0));

    public final Lazy webViewClient = LazyKt.lazy(new WebFlagProvider(this, 2));

    /**
     * This comes from a shared factory rather than a WebFlagProvider, and is cast to
     * ConsoleWebChromeClient when passed to the builder.
     */
    public final Lazy webChromeClient = LazyKt.lazy(ObjectFactory.webChromeClientFactory);

    @Override
    public void onHeightChanged(final int panelHeight) {
        ((Handler) ServiceLocator.get("handler")).post(() -> KeyboardHeightHelper.adjustHeight(panelHeight, WebActivity.this));
    }


    @Override
    public void onDestroy() {
        // The listener is unregistered first, so no height callback arrives while the WebView is
        // being destroyed.
        KeyboardHeightHelper.unregister(getWindow());
        if (webDelegate != null) {
            WebCreator webCreator = webDelegate.getWebCreator();
            if (webCreator != null) {
                WebView view = webCreator.getWebView();//WebView
                if (view != null) {
                    // pauseTimers in onPause applies to every WebView in the process, so timers
                    // are resumed before teardown to leave them running for other WebViews.
                    view.resumeTimers();
                }
                WebView webView = webCreator.getWebView();
                if (webView != null) {
                    // 仅在主线程中释放 WebView
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        // The WebView loads a blank page, stops loading and drops its pending
                        // messages. Then it is detached from its parent, its clients are cleared,
                        // and destroy() comes last, after the view has left the hierarchy.
                        webView.loadUrl("about:blank");
                        webView.stopLoading();
                        if (webView.getHandler() != null) {
                            webView.getHandler().removeCallbacksAndMessages(null);
                        }
                        webView.removeAllViews();
                        ViewGroup parent = (ViewGroup) webView.getParent();
                        if (parent != null) {
                            parent.removeView(webView);
                        }
                        webView.setWebChromeClient(null);
                        webView.setWebViewClient(null);
                        webView.setTag(null);
                        webView.clearHistory();
                        webView.destroy();
                    }
                }
            }
        }
        // super.onDestroy runs after the WebView teardown, not before.
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (webDelegate != null) {
            // Only Back is handled here. Other keys, and Back with no fullscreen video and no
            // history, go to super, which closes the activity on Back.
            // 先退出全屏视频，再尝试网页后退
            if (webDelegate.handleKeyEvent(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        if (webDelegate != null) {
            WebCreator webCreator = webDelegate.getWebCreator();
            if (webCreator != null) {
                WebView webView = webCreator.getWebView();//WebView
                if (webView != null) {
                    webView.onPause();
                    // pauseTimers pauses JavaScript timers for all WebViews in the process, not
                    // just this one. onResume undoes it.
                    webCreator.getWebView().pauseTimers();
                }
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (webDelegate != null) {
            WebCreator webCreator = webDelegate.getWebCreator();
            if (webCreator != null) {
                WebView webView = webCreator.getWebView();//WebView
                if (webView != null) {
                    webView.onResume();
                    // This mirrors onPause: the WebView and the process-wide timers are resumed
                    // before super.onResume.
                    webCreator.getWebView().resumeTimers();
                }
            }
        }
        super.onResume();
    }
}

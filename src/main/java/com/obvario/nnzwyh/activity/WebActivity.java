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

import c0.b;

import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.databinding.ActivityWebBinding;
import com.obvario.nnzwyh.widget.TitleBar;

import webview.support.d_2;
import webview.support.e0_2;
import webview.support.e_2;
import webview.support.f0_2;
import webview.support.g0_2;
import webview.support.h_2;
import webview.support.k_2;
import webview.support.s0_2;
import webview.support.t0_2;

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

import y3.v;

/**
 * This screen shows a page from "EXTRA_WEB_URL" under the title "EXTRA_TITLE". It receives
 * keyboard height changes through HeightChangeListener.
 */
public final class WebActivity extends BaseActivity<ActivityWebBinding> implements HeightChangeListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * After initView this is never null, because a missing extra becomes "".
     */
    public String url = "";

    @Override
    public ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_web, null, false);
        // The root must be a LinearLayout. It is passed both as the root and as the container that
        // configBuilder.b hosts the web view in.
        LinearLayout container = (LinearLayout) rootView;
        int id = ViewIds.titleBar;
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            String missingName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }
        return new ActivityWebBinding(container, container, titleBar);
    }

    public h_2 webDelegate;

    @Override
    public void initView(Bundle savedInstanceState) {
        // This is registered here and unregistered through the window in onDestroy.
        KeyboardHeightHelper.register(this, this);

        url = getIntent() != null ? getIntent().getStringExtra("EXTRA_WEB_URL") : null;
        if (url == null) {
            url = "";
        }

        String titles = getIntent() != null ? getIntent().getStringExtra("EXTRA_TITLE") : null;
        if (titles == null) {
            titles = "";
        }

        // Titles over 15 characters are cut. For example, a 20-character title becomes its first
        // 15 characters plus "...", which is 18 characters. A 15-character title is kept whole.
        if (titles != null && titles.length() > 15) {
            titles = titles.substring(0, 15) + "...";
        }
        getBinding().titleBar.setTitle(titles);

        d_2 configBuilder = h_2.a(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        configBuilder.b = getBinding().container;
        configBuilder.c = layoutParams;
        configBuilder.f = ContextCompat.getColor(this, ColorIds.color_90f67e);
        configBuilder.g = 3;

        e_2 builder = new e_2(configBuilder);
        // The field initializers below run at construction, before initView, so their declaration
        // order after this method has no effect.
        builder.a.d = (CustomWebViewClient) webViewClient.getValue(); // Custom WebViewClient
        builder.a.e = (ConsoleWebChromeClient) webChromeClient.getValue(); // Custom WebChromeClient
        builder.a.h = d4.g_2.STRICT_CHECK;
        builder.a.i = LayoutIds.web_layout_error;
        builder.a.j = ViewIds.slReload;
        b webViewLoader = builder.a();
        webViewLoader.f();
        webDelegate = webViewLoader.d(url);
        // Any link in this chain may be null, so each one is checked before use.
        k_2 c = webDelegate.c;
        if (c != null) {
            WebSettings a = c.a;
            if (a != null) {
                a.setSupportZoom(false); // 禁用页面缩放
                // 获取现有的 User-Agent 字符串
                String defaultUserAgent = a.getUserAgentString();
                // 在现有的 User-Agent 后面添加自定义的标记
                String newUserAgent = defaultUserAgent + " xmandroidapp##v1.2.2";
                a.setUserAgentString(newUserAgent);

            }
        }

        if (webDelegate != null) {
            e0_2 b = webDelegate.b;
            if (b != null) {
                WebView f = b.f;
                if (f != null) {
                    // The transparent color and the zero background alpha below together let the
                    // container's background show through.
                    f.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }

        Drawable drawable = null;
        if (webDelegate != null) {
            e0_2 b = webDelegate.b;
            if (b != null) {
                View f = b.f;
                if (f != null) {
                    drawable = f.getBackground();
                }
            }
        }
        if (drawable != null) {
            drawable.setAlpha(0);
        }

        // When the flag is true, url is also handed to m.a with "text/html" and "utf-8". When it
        // is false, only d(url) above receives it.
        if ((Boolean) useLoadData.getValue()) {
            if (webDelegate != null) {
                s0_2 m = webDelegate.m;
                if (m != null) {
                    m.a(null, url, "text/html", "utf-8", null);
                }
            }
        }
        t1.b.a();

        // Presence of the extra alone triggers the launch. An extra stored as a non-int reads as
        // 0.
        if (getIntent().hasExtra("EXTRA_COURSE_ID")) {
            WxMiniProgramLauncher.launchMiniProgram(getIntent().getIntExtra("EXTRA_COURSE_ID", 0));
        }
    }

    /**
     * Each WebFlagProvider differs only by its integer: 1 backs isWxAuthActivity, 0 useLoadData, 2
     * webViewClient.
     */
    public final Lazy handlesBack = LazyKt.lazy(new WebFlagProvider(this, 1));

    @Override
    public boolean isWxAuthActivity() {
        return (Boolean) handlesBack.getValue();
    }

    public final Lazy useLoadData = LazyKt.lazy(new WebFlagProvider(this, 0));

    public final Lazy webViewClient = LazyKt.lazy(new WebFlagProvider(this, 2));

    public final Lazy webChromeClient = LazyKt.lazy(ObjectFactory.defaultFactory);

    @Override
    public void onHeightChanged(final int panelHeight) {
        ((Handler) ServiceLocator.get("handler")).post(() -> KeyboardHeightHelper.adjustHeight(panelHeight, WebActivity.this));
    }


    @Override
    public void onDestroy() {
        // The keyboard listener is removed and the WebView torn down before super.onDestroy.
        KeyboardHeightHelper.unregister(getWindow());
        if (webDelegate != null) {
            v n = webDelegate.n;
            if (n != null) {
                WebView b = (WebView) n.b;//WebView
                if (b != null) {
                    // pauseTimers in onPause affects every WebView in the process. Timers are
                    // resumed here so other WebViews are not left paused.
                    b.resumeTimers();
                }
                WebView b1 = (WebView) n.b;
                if (b1 != null) {
                    // 仅在主线程中释放 WebView
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        // The order matters: blank page, stop loading, drop pending messages,
                        // detach from the parent, clear the clients, then destroy. A WebView must
                        // be out of the view hierarchy before destroy.
                        b1.loadUrl("about:blank");
                        b1.stopLoading();
                        if (b1.getHandler() != null) {
                            b1.getHandler().removeCallbacksAndMessages(null);
                        }
                        b1.removeAllViews();
                        ViewGroup parent = (ViewGroup) b1.getParent();
                        if (parent != null) {
                            parent.removeView(b1);
                        }
                        b1.setWebChromeClient(null);
                        b1.setWebViewClient(null);
                        b1.setTag(null);
                        b1.clearHistory();
                        b1.destroy();
                    }
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (webDelegate != null) {
            // 首次按键时创建按键处理器
            if (webDelegate.g == null) {
                WebView webView = webDelegate.b.f;
                f0_2 videoHandler = webDelegate.s;
                if (videoHandler == null) {
                    g0_2 chromeClient = webDelegate.o;
                    if (chromeClient instanceof t0_2) {
                        videoHandler = (f0_2) chromeClient;
                        webDelegate.s = videoHandler;
                    } else {
                        videoHandler = null;
                    }
                }
                webDelegate.g = new l2.e0_2(webView, videoHandler, 9);
            }
            l2.e0_2 keyHandler = webDelegate.g;
            // Only Back is handled here. Other keys, and Back with no fullscreen video and no
            // history, go to super, which closes the activity on Back.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // 先退出全屏视频，再尝试网页后退
                f0_2 handler = (f0_2) keyHandler.c;
                if (handler != null) {
                    t0_2 fullscreenHandler = (t0_2) handler;
                    if (fullscreenHandler.d != null) {
                        fullscreenHandler.a();
                        return true;
                    }
                }
                WebView webView = (WebView) keyHandler.b_3;
                if (webView != null && webView.canGoBack()) {
                    ((WebView) keyHandler.b_3).goBack();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // The WebView is paused before super.onPause, and onResume reverses it before
        // super.onResume.
        if (webDelegate != null) {
            v n = webDelegate.n;
            if (n != null) {
                WebView b = (WebView) n.b;//WebView
                if (b != null) {
                    b.onPause();
                    ((WebView) n.b).pauseTimers();
                }
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (webDelegate != null) {
            v n = webDelegate.n;
            if (n != null) {
                WebView b = (WebView) n.b;//WebView
                if (b != null) {
                    b.onResume();
                    ((WebView) n.b).resumeTimers();
                }
            }
        }
        super.onResume();
    }
}

/*
 * A WebView chrome client that reapplies status bar styling whenever the page logs to its console
 * or changes its title. Console messages are read but left to the parent class.
 */
package app.action;

import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import statusbar.StatusBarHelper;
import com.just.agentweb.WebChromeClient;

/**
 * WebView 控制台客户端
 * 处理控制台消息和标题变化
 */
public final class ConsoleWebChromeClient extends WebChromeClient {

    /**
     * 处理 JavaScript 控制台消息，交由父类处理
     */
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage != null) {
            consoleMessage.message(); // 获取消息内容（暂不使用）
        }
        StatusBarHelper.apply();
        return super.onConsoleMessage(consoleMessage);
    }

    /**
     * 处理网页标题变化
     */
    @Override
    public final void onReceivedTitle(WebView view, String title) {
        // The parent implementation is not called for title changes.
        StatusBarHelper.apply();
    }
}

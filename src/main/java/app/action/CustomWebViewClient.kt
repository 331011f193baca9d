package app.action

import android.app.Activity
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.just.agentweb.WebViewClient

/**
 * The app's WebViewClient for web pages and articles: a tel: link opens the dialer with its
 * number (ExtrasOrDialAction(1)); other links load in the page.
 */
class CustomWebViewClient(private val activity: Activity?) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (!url.startsWith("tel:")) return false
        ExtrasOrDialAction(1, activity ?: view.context, url.removePrefix("tel:")).invoke()
        return true
    }
}

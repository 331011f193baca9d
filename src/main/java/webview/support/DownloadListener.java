/*
 * DownloadListenerAdapter subclass that overrides nothing, so it keeps every default callback.
 */
package webview.support;

import com.download.library.DownloadListenerAdapter;

public final class DownloadListener extends DownloadListenerAdapter {
}

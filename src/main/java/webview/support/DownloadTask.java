/*
 * Starts a download for one URL while its host activity is still alive. When the host reports
 * permissions to request, it asks for them first.
 */
package webview.support;

import android.app.Activity;
import android.os.Build;

import com.download.library.ResourceRequest;
import com.just.agentweb.AgentActionFragment;

import java.util.ArrayList;

public final class DownloadTask implements Runnable {
    public final String url;
    public final DownloadHost host;

    public DownloadTask(DownloadHost host, String url, String contentDisposition, String userAgent, String mimeType, long contentLength) {
        this.host = host;
        this.url = url;
    }

    @Override
    public final void run() {
        DownloadHost host = this.host;
        final String url = this.url;
        // Does nothing when the activity reference is cleared or the activity is finishing, so a
        // task that runs after the screen closes is dropped.
        if (host.activityRef.get() != null && !((Activity) host.activityRef.get()).isFinishing()) {
            ResourceRequest request = host.createRequest(url);
            // The request is registered under its URL before the permission branch, so the prompt
            // path and the direct path both see it in host.requests.
            host.requests.put(url, request);
            // Runtime permissions exist only from API 23, so older devices go straight to
            // startDownload.
            if (Build.VERSION.SDK_INT >= 23) {
                ArrayList permissions = host.permissions();
                if (!permissions.isEmpty()) {
                    PermissionRequest permissionRequest = PermissionRequest.of((String[]) permissions.toArray(new String[0]));
                    permissionRequest.listener = new callbacks.AlertDialogBuilder(7, host, url);
                    // Returns here, leaving the download to the kind 7 listener instead of
                    // starting it now.
                    AgentActionFragment.start((Activity) host.activityRef.get(), permissionRequest);
                    return;
                }
            }
            host.startDownload(url);
        }
    }
}

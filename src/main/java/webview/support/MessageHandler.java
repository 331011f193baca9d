/*
 * Handler.Callback that passes a stored URL to a download host for kind 0, or to a URL loader for
 * any other kind.
 */
package webview.support;

import android.os.Handler;
import android.os.Message;

public final class MessageHandler implements Handler.Callback {
    public final String url;
    public final Object target;
    public final int kind;

    public MessageHandler(Object target, String url, int kind) {
        this.kind = kind;
        this.target = target;
        this.url = url;
    }

    @Override
    public final boolean handleMessage(Message message) {
        String url = this.url;
        Object target = this.target;
        // Kind 0 acts on every message. Other kinds load only when what is 1, so a message with
        // what 0 or 2 is consumed with no effect.
        switch (this.kind) {
            case 0:
                ((DownloadHost) target).handleUrl(url);
                // Returning true marks the message handled, so the Handler skips its own
                // handleMessage.
                return true;
            default:
                if (message.what == 1) {
                    ((UrlLoader) target).load(url);
                }
                return true;
        }
    }
}

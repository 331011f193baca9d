package webview.support;

import android.os.Handler;
import android.os.Message;

public final class MessageHandler implements Handler.Callback {
    public final String value;
    public final Object target;
    public final int kind;

    public MessageHandler(Object target, String value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final boolean handleMessage(Message message) {
        String arg = this.value;
        Object obj = this.target;
        // Kind 0 acts on every message. Other kinds act only when what is 1. Returning true in all
        // cases stops the Handler from passing the message to its own handleMessage.
        switch (this.kind) {
            case 0:
                ((DownloadHost) obj).handleUrl(arg);
                return true;
            default:
                if (message.what == 1) {
                    ((UrlLoader) obj).load(arg);
                }
                return true;
        }
    }
}

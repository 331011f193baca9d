/*
 * Narrows a raw ValueCallback to String before passing the value to the wrapped callback.
 */
package webview.support;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {
    public final ValueCallback callback;

    public StringValueCallback(ValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // A non-String value throws ClassCastException here, while null passes through.
        String newValue = (String) value;
        // With no wrapped callback, the value is dropped.
        if (this.callback != null) {
            this.callback.onReceiveValue(newValue);
        }
    }
}

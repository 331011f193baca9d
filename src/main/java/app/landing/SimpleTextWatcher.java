/*
 * Forwards the text of each finished edit to an optional callback and ignores the before-change
 * and during-change notices.
 */
package app.landing;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/**
 * A TextWatcher that hands the changed text (the Editable) to onChanged.
 */
public final class SimpleTextWatcher implements TextWatcher {
    public Function1 onChanged;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // onChanged is a public field that is set after construction, and while it is null, edits
        // are ignored.
        if (onChanged != null) {
            onChanged.invoke(s);
        }
    }
}

package spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A tappable range of a text: a tap hands [index] to [callback]; drawn in [color], underlined or not. */
class IndexedClickableSpan(
    private val callback: (Any?) -> Unit,
    private val index: Int,
    private val color: Int,
    private val underline: Boolean,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        callback(index)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = underline
    }
}

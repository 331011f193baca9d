/*
 * Makes given ranges of a text tappable in an AppCompatTextView: each range gets its own
 * IndexedClickableSpan in the given colour, not underlined, and a tap on one passes that range's
 * position in the array to the shared callback.
 */
package span

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.AppCompatTextView
import spans.IndexedClickableSpan
import java.util.Arrays

object ClickableSpanExtensions {
    @JvmStatic
    fun setClickableRanges(textView: AppCompatTextView, text: String, ranges: Array<IntRange>, color: Int, callback: (Any?) -> Unit) {
        // Without this movement method the view never forwards taps to the spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight colour keeps a tapped span from being tinted.
        textView.highlightColor = Color.TRANSPARENT
        val rangesCopy = Arrays.copyOf(ranges, ranges.size)
        val spannableString = SpannableString(text)
        val length = rangesCopy.size
        var i = 0
        var index = 0
        while (i < length) {
            val range: IntRange = rangesCopy[i]
            spannableString.setSpan(IndexedClickableSpan(callback, index, color, false), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            i++
            index++
        }
        textView.text = spannableString
    }
}

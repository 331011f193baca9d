package span

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.AppCompatTextView
import spans.IndexedClickableSpan
import java.util.Arrays

object ClickableSpanExtensions {
    @JvmStatic
    fun setClickableRanges(textView: AppCompatTextView, str: String, ranges: Array<IntRange>, inclusiveFlags: Int, callback: (Any?) -> Unit) {
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A zero highlight colour keeps a tapped span from being tinted.
        textView.highlightColor = 0
        val rangesCopy = Arrays.copyOf(ranges, ranges.size)
        val spannableString = SpannableString(str)
        val length = rangesCopy.size
        var i = 0
        var i2 = 0
        while (i < length) {
            val range: IntRange = rangesCopy[i]
            // Each span gets its position in the array, so the callback can tell ranges apart.
            spannableString.setSpan(IndexedClickableSpan(callback, i2, inclusiveFlags, false), range.first, range.last, 17)
            i++
            i2++
        }
        textView.text = spannableString
    }
}

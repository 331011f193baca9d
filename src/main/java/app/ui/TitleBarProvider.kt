/*
 * Yields one of three drawing values for a TitleBar, chosen by which, and computes it anew on each
 * call.
 */
package app.ui

import android.graphics.Paint
import androidx.core.content.ContextCompat
import app.ids.ColorIds
import app.ids.DimenIds
import com.obvario.nnzwyh.widget.TitleBar

internal class TitleBarProvider(
    private val which: Int,
    private val titleBar: TitleBar
) : () -> Any {
    /**
     * Any which other than 0 or 1 yields the common divider dimension in pixels as a Float.
     */
    override fun invoke(): Any = when (which) {
        0 -> ContextCompat.getColor(titleBar.context, ColorIds.color_eeeeee)
        // A new anti-aliased paint that takes the bar's divider color and width as they are at
        // call time.
        1 -> Paint(Paint.ANTI_ALIAS_FLAG).also { paint ->
            paint.color = titleBar.dividerColor
            paint.strokeWidth = titleBar.dividerWidth
        }
        else -> titleBar.context.resources.getDimension(DimenIds.common_divider)
    }
}

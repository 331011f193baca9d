/*
 * Reads screen and system-bar sizes in pixels from the platform's resources and display metrics,
 * and converts dp to px.
 */
package util

import android.content.Context
import android.content.res.Resources

/** Sizes of the screen and the system bars, in px. */
object ScreenUtils {
    @JvmStatic
    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // An id of 0 means the dimen was not found, and then 0 is returned.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 +
     * 0.5, so 5.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

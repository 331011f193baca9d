package app.action

import android.view.View
import android.view.ViewTreeObserver
import com.obvario.nnzwyh.activity.CourseDetailActivity
import com.obvario.nnzwyh.activity.LandingPageActivity

/**
 * The video screens' first layout (kind 0 course detail, 1 landing page): the guideline goes under
 * a 16:9 player below the root's top padding, the percent is kept for leaving fullscreen, and the
 * listener removes itself.
 */
class GlobalLayoutListener(private val root: View, private val activity: Any, private val kind: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (root.height == 0) return
        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val percent = (root.paddingTop + root.width * 9f / 16f) / root.height
        when (kind) {
            0 -> (activity as CourseDetailActivity).run {
                guidelinePercent = percent
                binding.guideline.setGuidelinePercent(percent)
            }
            else -> (activity as LandingPageActivity).run {
                guidelinePercent = percent
                binding.guideline.setGuidelinePercent(percent)
            }
        }
    }
}

/*
 * Routes a course detail click by mode. Mode 0 goes back and mode 1 toggles fullscreen. Any other
 * mode steps to the next course and asks CourseDetailViewModel to load it.
 */
package app.action

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.util.ToastUtils
import com.obvario.nnzwyh.activity.CourseDetailActivity
import com.obvario.nnzwyh.viewmodel.CourseDetailViewModel

class CourseDetailClickAction(
    private val activity: CourseDetailActivity,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(view: Any?) {
        when (mode) {
            0 -> {
                view as AppCompatImageView
                activity.onBackPressed()
            }
            1 -> {
                view as View?
                activity.toggleFullscreen()
            }
            else -> {
                view as FrameLayout
                // Example with three courses: index 0 becomes 1 and index 2 wraps to 0; courseId
                // is read only after the index has moved.
                with(activity) {
                    // With zero or one course there is nothing to switch to, so only a toast is
                    // shown and the index is left unchanged.
                    if ((courseIds.value as List<*>).size <= 1) {
                        ToastUtils.show("暂无更多课程")
                        return@with
                    }
                    // Advance to the next course, wrapping around at the end
                    courseIndex = if (courseIndex >= (courseIds.value as List<*>).size - 1) 0 else courseIndex + 1
                    (viewModel as CourseDetailViewModel).loadCourseDetail(courseId.toString())
                }
            }
        }
    }
}

package app.home

import android.content.Intent
import app.action.MainTabRunnable
import com.obvario.nnzwyh.activity.AboutUsActivity
import com.obvario.nnzwyh.activity.FreeLessonActivity
import com.obvario.nnzwyh.activity.MainActivity
import com.obvario.nnzwyh.activity.OpenCourseActivity
import com.obvario.nnzwyh.activity.TeachingActivity
import com.obvario.nnzwyh.entity.HomeDataResponse
import com.obvario.nnzwyh.fragment.HomeFragment

/**
 * The home tab's taps and its data observer, told apart by [code]: 0 the apply button and 7 the
 * back image open the apply page, 1 "more" shows the course tab's course list, 2-5 the four icons
 * (free lessons, open courses, teaching, about us), 6 the home data arriving.
 */
class HomeClickListener(
    @JvmField val fragment: HomeFragment,
    @JvmField val code: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val activity = fragment.mContext
        when (code) {
            0, 7 -> fragment.gotoApplyPage()
            1 -> MainTabRunnable(activity as MainActivity, 0).run()
            2 -> activity.startActivity(Intent(activity, FreeLessonActivity::class.java))
            3 -> activity.startActivity(Intent(activity, OpenCourseActivity::class.java))
            4 -> activity.startActivity(Intent(activity, TeachingActivity::class.java))
            5 -> activity.startActivity(Intent(activity, AboutUsActivity::class.java))
            6 -> fragment.refreshUI(value as HomeDataResponse?)
        }
    }
}

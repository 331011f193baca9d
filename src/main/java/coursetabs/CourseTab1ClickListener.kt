/*
 * Routes a child click in a row to one of CourseTab1Fragment's two static handlers, passing the
 * fragment, adapter, clicked view and position on unchanged.
 */
package coursetabs

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.obvario.nnzwyh.entity.CourseDataResponse
import com.obvario.nnzwyh.fragment.CourseTab1Fragment

/**
 * Clicks on a "原画抢先学" row's children, told apart by [code]: 0 the image, 1 the button.
 */
class CourseTab1ClickListener(
    @JvmField val fragment: CourseTab1Fragment,
    @JvmField val code: Int
) : BaseQuickAdapter.OnItemChildClickListener<CourseDataResponse.PreemptionStudyList> {
    override fun onItemClick(adapter: BaseQuickAdapter<CourseDataResponse.PreemptionStudyList, *>, view: View, position: Int) {
        when (code) {
            // Any code other than 0 goes to handleButtonClick.
            0 -> CourseTab1Fragment.handleImageClick(fragment, adapter, view, position)
            else -> CourseTab1Fragment.handleButtonClick(fragment, adapter, view, position)
        }
    }
}

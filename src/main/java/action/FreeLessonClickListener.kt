package action

import android.view.View
import app.account.ApplyInfoHolder
import app.landing.ApplyNavigation
import com.chad.library.adapter4.BaseQuickAdapter
import com.obvario.nnzwyh.activity.FreeLessonActivity

/**
 * A free-lesson row's button (and, through ItemOrPageClickListener kind 0, the row): opens the first
 * landing page, as the intro screens' buttons do.
 */
class FreeLessonClickListener(private val activity: FreeLessonActivity, private val kind: Int) :
    BaseQuickAdapter.OnItemChildClickListener<Any> {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        val page = ApplyInfoHolder.applyInfo?.landingPageInfo?.landingPageList?.getOrNull(0)
        page?.course?.btnGif = ApplyInfoHolder.applyInfo?.landingPageInfo?.btnGif ?: ""
        ApplyNavigation.openLandingPage(activity, page)
    }
}

package action

import android.view.View
import app.landing.ApplyNavigation
import com.chad.library.adapter4.BaseQuickAdapter
import com.obvario.nnzwyh.activity.MineApplyActivity
import com.obvario.nnzwyh.entity.MineApplyResponse

/** A row's button in My applications (kind 1): the customer link of that apply's course. */
class MineApplyClickListener(private val activity: MineApplyActivity, private val kind: Int) :
    BaseQuickAdapter.OnItemChildClickListener<MineApplyResponse> {
    override fun onItemClick(adapter: BaseQuickAdapter<MineApplyResponse, *>, view: View, position: Int) {
        val apply = adapter.getItem(position) ?: return
        ApplyNavigation.openCustomerLink(activity, apply.myCourse?.merchant?.jumpFlag, apply.courseId, null)
    }
}

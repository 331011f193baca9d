package app.action

import android.view.View
import com.obvario.nnzwyh.activity.PerfectionInfoActivity
import com.obvario.nnzwyh.entity.AccountResponse
import app.landing.postAnimateView

/**
 * Shows the gather-info entry at activity.currentIndex. currentIndex must be inside
 * gatherInfoList's bounds, or both lookups throw IndexOutOfBoundsException.
 */
class PerfectionInfoUpdate(private val activity: PerfectionInfoActivity, private val gatherInfoList: List<AccountResponse.GatherInfoList>) : () -> Unit {
  override fun invoke() {
    activity.binding.z.text = gatherInfoList[activity.currentIndex].title
    activity.adapter.submitList(mutableListOf(gatherInfoList[activity.currentIndex]))
    activity.updateSelection()

    activity.binding.u.visibility = View.GONE
    activity.binding.g.visibility = View.GONE
    activity.binding.b.postAnimateView()
    activity.binding.c.postAnimateView()
  }
}

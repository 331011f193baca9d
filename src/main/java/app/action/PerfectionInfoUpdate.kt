/*
 * Shows the question at activity.currentIndex by setting its title, giving the adapter a one-item
 * list and refreshing the selection, then hides the result panel and animates both containers.
 */
package app.action

import android.view.View
import com.obvario.nnzwyh.activity.PerfectionInfoActivity
import com.obvario.nnzwyh.entity.AccountResponse
import app.landing.ViewExtensions.postAnimateView

class PerfectionInfoUpdate(private val activity: PerfectionInfoActivity, private val gatherInfoList: List<AccountResponse.GatherInfoList>) : () -> Unit {
  override fun invoke() {
    // currentIndex must be a valid index into gatherInfoList, or this line throws.
    activity.binding.tvQuestion.text = gatherInfoList[activity.currentIndex].title
    activity.adapter.submitList(mutableListOf(gatherInfoList[activity.currentIndex]))
    activity.updateSelection()

    activity.binding.slResult.visibility = View.GONE
    activity.binding.clContainer.postAnimateView()
    activity.binding.clContent.postAnimateView()
  }
}

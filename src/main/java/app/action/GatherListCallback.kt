/*
 * Resets each group's selectedId on a newly loaded list of groups and stores the list on the
 * activity. It then posts ActivityRunnable 19 to rvList, so that step runs later from the view's
 * message queue.
 */
package app.action

import com.obvario.nnzwyh.activity.PerfectionInfoActivity
import com.obvario.nnzwyh.entity.AccountResponse

class GatherListCallback(private val activity: PerfectionInfoActivity) :
    Function1<List<AccountResponse.GatherInfoList>?, Unit> {
    override fun invoke(list: List<AccountResponse.GatherInfoList>?) {
        list?.forEach { it.selectedId = -100 }
        activity.gatherInfoList = list
        activity.binding.rvList.post(
            ActivityRunnable(19, activity)
        )
    }
}

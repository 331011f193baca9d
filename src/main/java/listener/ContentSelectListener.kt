package listener

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.obvario.nnzwyh.adapter.PerfectionInfoAdapter
import com.obvario.nnzwyh.adapter.PerfectionInfoContentAdapter
import com.obvario.nnzwyh.entity.AccountResponse

/** A click on an option cell: it becomes the question's answer, the cells redraw, the screen hears of it. */
class ContentSelectListener(
    private val contentAdapter: PerfectionInfoContentAdapter,
    private val gatherInfoList: AccountResponse.GatherInfoList,
    private val outerAdapter: PerfectionInfoAdapter,
) : BaseQuickAdapter.OnItemChildClickListener<AccountResponse.GatherInfoJson> {
    override fun onItemClick(adapter: BaseQuickAdapter<AccountResponse.GatherInfoJson, *>, view: View, position: Int) {
        val item = adapter.getItem(position) ?: return
        gatherInfoList.selectedId = item.id
        contentAdapter.selectedId = item.id
        contentAdapter.notifyItemRangeChanged(0, contentAdapter.itemCount)
        outerAdapter.selectionListener?.invoke()
    }
}

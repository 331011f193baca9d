/*
 * Shows the picked item's name in the hint, or empty text for a null item or name, then asks the
 * activity to refresh its selection.
 */
package app.action

import com.obvario.nnzwyh.activity.PerfectionInfoActivity
import com.obvario.nnzwyh.entity.AccountResponse

class GatherItemBinder(private val activity: PerfectionInfoActivity) :
    Function1<AccountResponse.GatherInfoJson?, Unit> {
    override fun invoke(item: AccountResponse.GatherInfoJson?) {
        activity.binding.tvHint.text = item?.name ?: ""
        activity.updateSelection()
    }
}

/*
 * Copies a home response into the shared ApplyInfoHolder, then refreshes the status bar.
 */
package app.account2

import app.account.ApplyInfoHolder
import com.obvario.nnzwyh.entity.HomeDataResponse
import statusbar.StatusBarHelper

object HomeDataHandler : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        (result as HomeDataResponse?).let {
            // applyStatus is always cleared; a null result also clears applyInfo and partAffirm.
            ApplyInfoHolder.applyStatus = null
            ApplyInfoHolder.applyInfo = it?.applyInfo
            ApplyInfoHolder.partAffirm = it?.partAffirm
            ApplyInfoHolder.applyInfo.toString()
            StatusBarHelper.refresh()
        }
    }
}

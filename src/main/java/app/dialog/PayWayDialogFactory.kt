package app.dialog

import android.app.Activity
import com.lxj.xpopup.XPopup
import com.obvario.nnzwyh.dialog.ChoosePayWayDialog

/** The pay-way dialog for a paid apply: [fee] shown as the price, destroyed when dismissed. */
object PayWayDialogFactory {
    @JvmStatic
    fun create(activity: Activity, fee: Double): ChoosePayWayDialog {
        val dialog = ChoosePayWayDialog(activity)
        dialog.fee = fee
        XPopup.Builder(activity).isDestroyOnDismiss(true).asCustom(dialog)
        return dialog
    }
}

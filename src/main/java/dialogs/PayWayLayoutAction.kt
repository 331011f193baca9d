/*
 * For a ChoosePayWayDialog, kinds 0 and 1 pass the given ShadowLayout to selectPayWay; any other
 * kind dismisses the dialog and reports payWay to payListener if set.
 */
package dialogs

import com.lihang.ShadowLayout
import com.obvario.nnzwyh.dialog.ChoosePayWayDialog

class PayWayLayoutAction(private val dialog: ChoosePayWayDialog, private val kind: Int) :
    (ShadowLayout) -> Unit {
    override fun invoke(layout: ShadowLayout) {
        when (kind) {
            0, 1 -> {
                dialog.selectPayWay(layout)
            }
            // Close the dialog, then start the payment
            else -> dialog.dismissWith { dialog.payListener?.onPayWaySelected(dialog.payWay) }
        }
    }
}

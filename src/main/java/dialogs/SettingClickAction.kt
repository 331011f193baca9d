/*
 * Handles four actions on a SettingDialog, chosen by kind. Kind 0 dismisses it, and kind 1 shows
 * an AboutUsDialog while leaving it open. Kinds 2 and 3 dismiss it and then run a
 * SettingLinkAction of kind 0 or 1.
 */
package dialogs

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.obvario.nnzwyh.dialog.AboutUsDialog
import com.obvario.nnzwyh.dialog.SettingDialog
import com.lxj.xpopup.XPopup

class SettingClickAction(private val dialog: SettingDialog, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(view: Any?) {
        when (kind) {
            0 -> {
                val it = view as FrameLayout
                dialog.dismiss()
            }
            1 -> {
                val it = view as AppCompatTextView
                var builder = XPopup.Builder(dialog.getContext())
                // Back-press dismissal is turned off for the about dialog through this builder.
                builder.dismissOnBackPressed(false)
                var aboutUsDialog = AboutUsDialog(dialog.getContext())

                // Attach the builder's settings before showing the about dialog
                builder.asCustom(aboutUsDialog)
                aboutUsDialog.show()
            }
            2 -> {
                val it = view as AppCompatTextView
                dialog.dismissWith(SettingLinkAction(dialog, 0))
            }
            else -> {
                val it = view as AppCompatTextView
                dialog.dismissWith(SettingLinkAction(dialog, 1))
            }
        }
    }
}

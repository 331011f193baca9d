package dialogs

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import builder.AlertDialogBuilder
import com.obvario.nnzwyh.dialog.AboutUsDialog
import com.obvario.nnzwyh.dialog.SettingDialog
import config.DialogConfig

class SettingClickAction(private val dialog: SettingDialog, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Each kind casts its argument to the view it is bound to; any other type throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val it = p1 as FrameLayout
                dialog.b()
            }
            1 -> {
                val it = p1 as AppCompatTextView
                var builder = AlertDialogBuilder(dialog.getContext())
                builder.setCancelable(false)
                builder.show()
                var dialog_aboutUs = AboutUsDialog(dialog.getContext())

                // Attach the builder's settings before showing the about dialog
                dialog_aboutUs.a = builder.dialogConfig as DialogConfig
                dialog_aboutUs.p()
            }
            2 -> {
                val it = p1 as AppCompatTextView
                // Kinds 2 and 3 differ only in the SettingLinkAction kind they pass: 0 or 1.
                dialog.c(SettingLinkAction(dialog, 0))
            }
            else -> {
                val it = p1 as AppCompatTextView
                dialog.c(SettingLinkAction(dialog, 1))
            }
        }
    }
}

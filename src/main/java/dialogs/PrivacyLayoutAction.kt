package dialogs

import com.lihang.ShadowLayout
import com.obvario.nnzwyh.dialog.PrivacyAgreementDialog

class PrivacyLayoutAction(private val dialog: PrivacyAgreementDialog, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(view: Any?) {
        // Both kinds dismiss the dialog with a PrivacyClickAction of the same kind, 0 or 1.
        when (kind) {
            0 -> {
                val it = view as ShadowLayout
                dialog.dismissWith(PrivacyClickAction(dialog, 0))
            }
            else -> {
                val it = view as ShadowLayout
                dialog.dismissWith(PrivacyClickAction(dialog, 1))
            }
        }
    }
}

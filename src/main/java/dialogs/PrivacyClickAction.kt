package dialogs

import com.obvario.nnzwyh.dialog.PrivacyAgreementDialog

/** Runs after the privacy dialog closes: kind 0 (agree) calls its confirmCallback, 1 its cancelCallback. */
class PrivacyClickAction(private val dialog: PrivacyAgreementDialog, private val kind: Int) : Runnable {
    override fun run() {
        (if (kind == 0) dialog.confirmCallback else dialog.cancelCallback)?.invoke()
    }
}

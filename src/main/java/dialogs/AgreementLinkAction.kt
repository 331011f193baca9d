/*
 * Provides four shared callbacks, one per kind, for the user and privacy agreement links. Kinds 0
 * and 2 expect an activity and call ApplyInfoHolder.load with a LandingPageHandler built from it.
 * Kinds 1 and 3 expect a text view and pass the matching activity-taking instance to
 * ClickHelper.bind. A null or differently typed argument makes the cast throw.
 */
package dialogs

import app.account.ApplyInfoHolder
import androidx.appcompat.widget.AppCompatTextView
import com.obvario.nnzwyh.base.BaseActivity
import app.navigation.LandingPageHandler
import util.ClickHelper

class AgreementLinkAction(private val kind: Int) : (Any?) -> Unit {

    companion object {

        @JvmField
        val showUserAgreement = AgreementLinkAction(0)

        @JvmField
        val userAgreementClick = AgreementLinkAction(1)

        @JvmField
        val showPrivacyAgreement = AgreementLinkAction(2)

        @JvmField
        val privacyAgreementClick = AgreementLinkAction(3)
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            0, 2 -> {
                // Kind 0 gives the handler 1, and kind 2 gives it 2.
                val flag = kind == 2
                val it = arg as BaseActivity<*>
                ApplyInfoHolder.load(it,
                    LandingPageHandler(
                        it,
                        if (flag) 2 else 1
                    )
                )
            }
            // The click actions forward to the matching activity actions
            1 -> {
                val it = arg as AppCompatTextView
                ClickHelper.bind(showUserAgreement)
            }
            else -> {
                val it = arg as AppCompatTextView
                ClickHelper.bind(showPrivacyAgreement)
            }
        }
    }
}

/*
 * Converts a raw network result into the value a callback expects, with kind choosing the
 * conversion.
 */
package app.account

import com.obvario.nnzwyh.entity.AccountResponse
import com.obvario.nnzwyh.entity.AgreementResponse
import com.obvario.nnzwyh.entity.LandingPageResponse

class ResponseCallback(private val callback: ((Any?) -> Unit)?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // 0: landing page list, 1 and 2: request failures, 3 and 5: account result, others: account failures
        when (kind) {
            // Kinds 0 to 2 need a non-null callback and throw NullPointerException without one,
            // while kinds 3 and up skip a null callback. For example, an empty list gives null
            // here.
            0 -> callback!!.invoke((result as List<*>?)?.firstOrNull() as LandingPageResponse?)
            1 -> callback!!.invoke(null)
            2 -> callback!!.invoke(AgreementResponse())
            3, 5 -> callback?.invoke(result as AccountResponse?)
            else -> callback?.invoke(null)
        }
    }
}

/*
 * Passes an account response's gatherInfoList to a list callback; a null response yields null.
 */
package app.account

import app.action.GatherListCallback
import com.obvario.nnzwyh.entity.AccountResponse

class GatherInfoCallback(private val callback: GatherListCallback) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        callback((response as AccountResponse?)?.gatherInfoList)
    }
}

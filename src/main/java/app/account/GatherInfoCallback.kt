package app.account

import app.action.GatherListCallback
import com.obvario.nnzwyh.entity.AccountResponse

class GatherInfoCallback(private val callback: GatherListCallback) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // A null response hands the callback null rather than an empty list.
        callback((it as AccountResponse?)?.gatherInfoList)
    }
}

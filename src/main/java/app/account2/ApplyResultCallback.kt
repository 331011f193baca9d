/*
 * Writes a request result into one of three fields on ApplyViewModel, chosen by the type fixed at
 * construction. Types 0, 2 and 4 publish the cast result, while 1, 3 and any other value set the
 * matching field to null.
 */
package app.account2

import com.obvario.nnzwyh.entity.FreeApplyCourseResponse
import com.obvario.nnzwyh.entity.PayApplyCourseResponse
import com.obvario.nnzwyh.viewmodel.ApplyViewModel

/**
 * 申请通知
 *
 * @param type 类型
 * @param viewModel viewModel
 */
class ApplyResultCallback(private val viewModel: ApplyViewModel,
                          private val type: Int): (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                // Type 0 expects a list and keeps only its first element, so an empty or null list
                // publishes null.
                viewModel.applyResult.value = (result as List<FreeApplyCourseResponse>?)?.firstOrNull()
            }
            1 -> {
                viewModel.applyResult.value = null
            }
            2 -> {
                viewModel.payResult.value = result as FreeApplyCourseResponse?
            }
            3 -> {
                viewModel.payResult.value = null
            }
            4 -> {
                viewModel.courseResult.value = result as PayApplyCourseResponse?
            }
            else -> {
                viewModel.courseResult.value = null
            }
        }
    }
}

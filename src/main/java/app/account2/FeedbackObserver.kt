/*
 * Turns a feedback request outcome into viewModel.feedbackResult: type 0 sets true whatever the
 * result holds, and other types expect a Throwable and set false.
 */
package app.account2

import com.obvario.nnzwyh.viewmodel.FeedbackViewModel

class FeedbackObserver(
    private val viewModel: FeedbackViewModel,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (type) {
            0 -> viewModel.feedbackResult.value = true
            else -> {
                result as Throwable
                reset(type)
            }
        }
    }

    /**
     * Only else exists, so every type sets false.
     */
    private fun reset(type: Int) {
        when (type) {
            else -> {
                viewModel.feedbackResult.value = false
            }
        }
    }
}

/*
 * One listener class plays several roles on the feedback screen, chosen by the constructor's type:
 * types 0–3 select a panel, 4 validates and submits, 5 refreshes the character counter, and any
 * other type handles the submit result. The runtime type of the argument depends on the role, so
 * each branch casts it and throws ClassCastException on a mismatch.
 */
package app.action

import android.text.Editable
import app.account2.FeedbackObserver
import app.account2.FeedbackSubmitCall
import app.util.ToastUtils
import com.lihang.ShadowLayout
import com.obvario.nnzwyh.activity.FeedBackActivity
import com.obvario.nnzwyh.viewmodel.BaseViewModel
import com.obvario.nnzwyh.viewmodel.FeedbackViewModel

class FeedbackClickListener(private val activity: FeedBackActivity, private val type: Int) :
    (Any) -> Unit {

    override fun invoke(view: Any) {
        when (type) {
            0, 1, 2, 3 -> {
                val panel = view as ShadowLayout
                activity.selectPanel(panel)
            }
            4 -> {
                val view = view as ShadowLayout

                // The contact is checked before the feedback text, and only the first failing rule
                // is shown as a toast. For example, a 4-character contact gives the length message
                // and the feedback text is never read.
                val contact = activity.binding.etContact.text?.toString()?.trim() ?: ""
                val error = if (contact.isEmpty()) {
                    "请输入联系方式"
                } else if (contact.length !in 5..30) {
                    "联系方式为5-30位"
                } else {
                    val content = activity.binding.etFeedback.text?.toString()?.trim() ?: ""
                    if (content.isEmpty()) {
                        "请输入反馈内容"
                    } else if (content.length !in 10..200) {
                        "反馈内容为10-200位"
                    } else {
                        val model = activity.viewModel as FeedbackViewModel
                        // Returns right after launching, so the toast below runs only for
                        // validation errors. The two observers are created with 0 and 1 and given
                        // to the request launcher along with the submit call and 50.
                        BaseViewModel.launchRequest(
                            model,
                            FeedbackSubmitCall(contact, content) as Function1<*, *>,
                            null,
                            FeedbackObserver(model, 0),
                            FeedbackObserver(model, 1),
                            50
                        )
                        return
                    }
                }
                ToastUtils.show(error)
            }
            5 -> {
                val s = view as Editable
                with(activity.binding) {
                    // Counts characters after trimming, so leading and trailing spaces don't count
                    // toward the 200 limit. For example, " hello " shows 5/200.
                    tvCount.text = "${(etFeedback.text?.toString()?.trim() ?: "").count()}/200"
                }
            }
            else -> {
                // Only a true result shows the success toast and closes the screen; false does
                // nothing.
                if (view as Boolean) {
                    ToastUtils.show("提交成功")
                    activity.finish()
                }
            }
        }
    }
}

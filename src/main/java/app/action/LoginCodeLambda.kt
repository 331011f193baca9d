package app.action

import android.view.View
import com.obvario.nnzwyh.activity.LoginActivity
import kotlin.jvm.functions.Function0

class LoginCodeLambda(
    val activity: LoginActivity,
    val kind: Int
) : Function0<Any?> {
    /**
     * Kind 0 only builds a LoginLayoutRunnable and returns it without running it. Every other kind
     * toggles the verify-code views and returns Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> LoginLayoutRunnable(activity, 2)
            1 -> setVerifyCodeState()
            else -> setVerifyCodeState()
        }
    }

    /**
     * Kind 1 swaps slObtainVerifyCode out for tvVerifyCodeTime. Any other kind restores
     * slObtainVerifyCode, relabels tvObtainVerifyCode and hides tvVerifyCodeTime, so the button and
     * the countdown are never both left visible.
     */
    fun setVerifyCodeState() {
        when (kind) {
            1 -> {
                activity.binding.slObtainVerifyCode.visibility = View.GONE
                activity.binding.tvVerifyCodeTime.visibility = View.VISIBLE
            }
            else -> {
                activity.binding.slObtainVerifyCode.visibility = View.VISIBLE
                activity.binding.tvObtainVerifyCode.text = "重新获取"
                activity.binding.tvVerifyCodeTime.visibility = View.GONE
            }
        }
    }
}

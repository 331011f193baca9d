/*
 * Drives the verification-code controls on LogoffConfirmActivity. Case 0 shows a toast and starts
 * the phone handler's countdown, while case 1 and the default case switch the button and the timer
 * text between the counting state and the ready state.
 */
package app.action

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util.PhoneHandler
import app.util.ToastUtils
import com.obvario.nnzwyh.activity.LogoffConfirmActivity

class LogoffCodeAction(
    @JvmField val activity: LogoffConfirmActivity,
    @JvmField val caseId: Int
) : Function0<Unit> {
    override fun invoke() {
        when (caseId) {
            // The countdown receives a LogoffConfirmLambda plus new instances of this class for
            // cases 1 and 2, bound to the same activity.
            0 -> {
                ToastUtils.show("验证码发送成功!")
                (activity.phoneHandler.value as PhoneHandler).launch(
                    activity.lifecycleScope,
                    LogoffConfirmLambda(activity, 7),
                    LogoffCodeAction(activity, 1),
                    LogoffCodeAction(activity, 2)
                )
            }
            1 -> {
                activity.binding.tvObtainVerifyCode.setVisibility(View.GONE)
                activity.binding.tvVerifyCodeTime.setVisibility(View.VISIBLE)
            }
            else -> {
                activity.binding.tvObtainVerifyCode.setVisibility(View.VISIBLE)
                activity.binding.tvObtainVerifyCode.setText("重新获取")
                activity.binding.tvVerifyCodeTime.setVisibility(View.GONE)
            }
        }
    }
}

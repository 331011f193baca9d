/*
 * Handles the single-argument callbacks of the logoff confirmation screen, with kind choosing the
 * action: opening the user agreement from an AgreementResponse, countdown ticks, toggling the
 * agreement tick, submitting the verification code, and completing a successful logout. Submission
 * goes through SettingViewModel.launchRequest. When the countdown reaches zero, kind 1 loads
 * agreement data through ApplyInfoHolder and hands it to a new kind 0 instance, which opens the
 * web page.
 */
package app.action

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import app.account.ApplyInfoHolder
import app.account.LifecycleCollector
import app.landing.ApplyNavigation
import app.landing.ViewExtensions.hideKeyboard
import app.navigation.UserSession
import app.util.ImageLoaderUtil
import app.util.ToastUtils
import com.lihang.ShadowLayout
import com.obvario.nnzwyh.activity.LogoffConfirmActivity
import com.obvario.nnzwyh.entity.AgreementResponse
import com.obvario.nnzwyh.viewmodel.BaseViewModel
import com.obvario.nnzwyh.viewmodel.SettingViewModel
import app.account2.CodeLogoutUserRequest
import app.account2.SettingObserver
import kotlinx.coroutines.launch
import message.EventMessage
import org.greenrobot.eventbus.EventBus

class LogoffConfirmLambda(
    val activity: LogoffConfirmActivity,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> ImageLoaderUtil.startWebActivity(
                activity,
                (value as AgreementResponse).userAgreementUrl,
                "用户协议",
                null,
                0
            )
            1 -> onCountdownTick((value as Number).toInt())
            // Kind 2 flips the tick on any tap of the row, without the selection check that kind 3
            // applies.
            2 -> (value as LinearLayout).let {
                activity.binding.ivChecked.isSelected =
                    !activity.binding.ivChecked.isSelected()
            }
            3 -> onAgreementClick(value as AppCompatTextView)
            4 -> onAgreementClick(value as AppCompatTextView)
            5 -> (value as ShadowLayout).let { _ ->
                val binding = activity.binding
                // Submitting needs the agreement tick selected and a non-blank code. Each failure shows a
                // toast and stops before any request is sent.
                if (!binding.ivChecked.isSelected()) {
                    ToastUtils.show("请勾选用户协议")
                    return@let
                }
                // Null text becomes empty, and trim makes a code of only spaces count as missing.
                val code = binding.etVerifyCode.text?.toString()?.trim().orEmpty()
                if (code.isEmpty()) {
                    ToastUtils.show("请输入验证码")
                    return@let
                }
                binding.etVerifyCode.hideKeyboard()
                val model = activity.viewModel as SettingViewModel
                // The request runs on the screen's SettingViewModel, with SettingObserver kinds 0
                // and 1 as its two handlers.
                BaseViewModel.launchRequest(
                    model,
                    CodeLogoutUserRequest(code) as Function1<*, *>,
                    null,
                    SettingObserver(model, 0),
                    SettingObserver(model, 1),
                    50
                )
            }
            // A false result does nothing, so the user stays on this screen.
            6 -> if (value as Boolean) {
                ToastUtils.show("注销成功")
                // The session is cleared before the logout event is posted and before Login opens.
                UserSession.clear()
                // The main screen finishes on the logout event, so back from Login leaves the app.
                EventBus.getDefault().post(EventMessage(1))
                ApplyNavigation.openLogin(activity, true)
            }
            else -> onCountdownTick((value as Number).toInt())
        }
    }

    /**
     * Kind 1 acts only at zero. Every other kind, including kinds above 6 routed here from invoke,
     * writes the seconds left, so 42 shows as 重新获取(42s).
     */
    fun onCountdownTick(second: Int) {
        when (kind) {
            1 -> if (second == 0) {
                ApplyInfoHolder.load(activity, LogoffConfirmLambda(activity, 0))
            }
            else -> {
                activity.binding.tvVerifyCodeTime.text = "重新获取(${second}s)"
            }
        }
    }

    fun onAgreementClick(view: AppCompatTextView) {
        when (kind) {
            3 -> {
                val binding = activity.binding
                // Toggle the tick only when the agreement text reports -1 at both selection ends.
                // With any selection present, the click leaves the tick unchanged.
                if (binding.tvPrivacyPolicy.selectionStart != -1 || binding.tvPrivacyPolicy.selectionEnd != -1) {
                    return
                }
                binding.ivChecked.isSelected = !binding.ivChecked.isSelected()
            }
            else -> {
                // lifecycleScope cancels this job when the activity is destroyed, so
                // LogoffCodeAction does not outlive the screen.
                val collector = LifecycleCollector(
                    activity,
                    LogoffCodeAction(activity, 0)
                )
                activity.lifecycleScope.launch(block = collector)
            }
        }
    }
}

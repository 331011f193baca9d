package app.action

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import app.account.AgreementLoader
import app.account.LifecycleCollector
import app.landing.ApplyNavigation
import app.landing.ViewExtensions
import app.navigation.UserSession
import app.util.ImageLoaderUtil
import app.util.ToastUtils
import com.lihang.ShadowLayout
import com.obvario.nnzwyh.activity.LogoffConfirmActivity
import com.obvario.nnzwyh.databinding.ActivityLogoffConfirmBinding
import com.obvario.nnzwyh.entity.AgreementResponse
import com.obvario.nnzwyh.viewmodel.SettingViewModel
import app.account2.SendCaptchaRequest
import app.account2.SettingObserver
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1

class LogoffConfirmLambda(
    val activity: LogoffConfirmActivity,
    val kind: Int
) : Function1<Any?, Unit> {
    /**
     * Kind picks the handler. Value is cast to the type that handler expects, and any other type
     * throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> ImageLoaderUtil.openWebPage(
                activity,
                (value as AgreementResponse).userAgreementUrl,
                "用户协议"
            )
            1 -> onCountdownTick((value as Number).toInt())
            2 -> (value as LinearLayout).let {
                LogoffConfirmActivity.defaultIndex
                (activity.binding as ActivityLogoffConfirmBinding).c.isSelected =
                    !(activity.binding as ActivityLogoffConfirmBinding).c.isSelected()
            }
            3 -> onAgreementClick(value as AppCompatTextView)
            4 -> onAgreementClick(value as AppCompatTextView)
            5 -> (value as ShadowLayout).let { _ ->
                LogoffConfirmActivity.defaultIndex
                val binding = activity.binding as ActivityLogoffConfirmBinding
                // Submitting needs checkbox c selected and a non-blank code. Each failure shows a
                // toast and stops before any request is sent.
                if (!binding.c.isSelected()) {
                    ToastUtils.show("请勾选用户协议")
                    return@let
                }
                // Null text and whitespace-only input both end up empty, so both count as missing.
                val code = binding.b.text?.toString()?.trim().orEmpty()
                if (code.isEmpty()) {
                    ToastUtils.show("请输入验证码")
                    return@let
                }
                ViewExtensions.hideKeyboard(binding.b)
                val model = activity.viewModel as SettingViewModel
                model.request(
                    SendCaptchaRequest(code),
                    onSuccess = SettingObserver(model, 0),
                    onError = SettingObserver(model, 1)
                )
            }
            // Only true logs off, and the session is cleared before the login screen opens. False
            // does nothing.
            6 -> if (value as Boolean) {
                ToastUtils.show("注销成功")
                UserSession.clearSession()
                ApplyNavigation.openLogin(activity, true)
            }
            else -> onCountdownTick((value as Number).toInt())
        }
    }

    fun onCountdownTick(second: Int) {
        when (kind) {
            // Kind 1 loads the agreement only when the countdown reaches 0. Other kinds show the
            // remaining seconds, so 5 renders "重新获取(5s)".
            1 -> if (second == 0) {
                AgreementLoader.load(activity, LogoffConfirmLambda(activity, 0))
            }
            else -> {
                LogoffConfirmActivity.defaultIndex
                (activity.binding as ActivityLogoffConfirmBinding).u.text = "重新获取(${second}s)"
            }
        }
    }

    fun onAgreementClick(view: AppCompatTextView) {
        when (kind) {
            3 -> {
                LogoffConfirmActivity.defaultIndex
                val binding = activity.binding as ActivityLogoffConfirmBinding
                // Toggle c only when g reports -1 at both selection ends. With any selection
                // present, the click leaves c unchanged.
                if (binding.g.selectionStart != -1 || binding.g.selectionEnd != -1) {
                    return
                }
                binding.c.isSelected = !binding.c.isSelected()
            }
            else -> {
                // Other kinds collect in lifecycleScope, tied to the activity's lifetime.
                val collector = LifecycleCollector(
                    activity,
                    LogoffAgreementLambda(activity, 0)
                )
                activity.lifecycleScope.launch(block = collector)
            }
        }
    }
}

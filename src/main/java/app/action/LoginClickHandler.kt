package app.action

import android.os.Handler
import com.lihang.ShadowLayout
import com.obvario.nnzwyh.activity.LoginActivity
import com.obvario.nnzwyh.entity.AgreementResponse
import app.account.ApplyInfoHolder
import app.account.ServiceLocator
import app.account2.LoginObserver
import app.account2.SendPhoneCodeRequest
import app.event.LoginEvent
import app.landing.hideKeyboard
import app.navigation.UserSession
import app.util.ImageLoaderUtil
import app.util.ToastUtils
import app.util.isValidPhone
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.functions.Function1

/**
 * 登录页相关的 lambda 合一
 * mode=0/1 → 输入变化时更新登录按钮状态
 * mode=2 → 校验手机号后请求发送验证码
 * mode=3 → 检查协议勾选，收起键盘后延迟执行 LoginLayoutRunnable
 * mode=4 → 切换协议勾选
 * mode=5 → 未选中文字时切换协议勾选
 * mode=6 → 显示用户协议
 * mode=7 → 显示隐私协议
 * mode=8 → 按选择项查看用户协议或隐私协议
 * mode=9 → 发送 LoginEvent 并调用 UserSession.logout
 * 其他   → 显示倒计时
 */
class LoginClickHandler(private val activity: LoginActivity, private val mode: Int) : Function1<Any?, Unit> {
    /**
     * Depending on mode, clickView is a view, a number or an AgreementResponse; each branch casts
     * it.
     */
    override fun invoke(clickView: Any?) {
        when (mode) {
            0, 1 -> activity.updateLoginButton()
            2, 3 -> onSubmitClick(clickView as ShadowLayout)
            4 -> {
                val selected = !activity.binding.cbAgreement.isSelected
                activity.binding.cbAgreement.isSelected = selected
            }
            5 -> {
                // Toggles only when etCode reports no selection, with both ends at -1.
                if (activity.binding.etCode.selectionStart == -1 && activity.binding.etCode.selectionEnd == -1) {
                    val selected = !activity.binding.cbAgreement.isSelected
                    activity.binding.cbAgreement.isSelected = selected
                }
            }
            6 -> showAgreement(clickView as AgreementResponse)
            7 -> showAgreement(clickView as AgreementResponse)
            8 -> showCountdown((clickView as Number).toInt())
            9 -> { // 发送 LoginEvent 并调用 UserSession.logout
                EventBus.getDefault().post(LoginEvent(0))
                UserSession.logout()
            }
            else -> showCountdown((clickView as Number).toInt())
        }
    }

    /**
     * Modes other than 8 show the value as seconds, e.g. 5 becomes "5S".
     */
    private fun showCountdown(i: Int) {
        when (mode) {
            8 -> {
                // 0 shows the user agreement and 1 the privacy agreement; any other value returns
                // without checking.
                val dist = when (i) {
                    0 -> LoginClickHandler(activity, 6)
                    1 -> LoginClickHandler(activity, 7)
                    else -> return
                }
                // Passes a mode 6 or 7 handler, which casts its argument to AgreementResponse.
                ApplyInfoHolder.checkAgreement(activity, dist)
            }
            else -> activity.binding.tvCountdown.setText("${i}S")
        }
    }

    private fun onSubmitClick(clickView: ShadowLayout) {
        when (mode) {
            2 -> {
                val anyViewModel = activity.viewModel
                val phoneNumber = activity.binding.etPhoneNumber.text?.toString()?.trim() ?: ""
                // An invalid number sends no request and shows no message.
                if (phoneNumber.isValidPhone()) {
                    anyViewModel.launchRequest(SendPhoneCodeRequest(phoneNumber), null, LoginObserver(anyViewModel, mode = 1))
                }
            }
            else -> {
                if (!activity.binding.cbAgreement.isSelected) {
                    ToastUtils.showToast("请勾选用户协议和隐私协议")
                } else {
                    // The keyboard is hidden before LoginLayoutRunnable is posted with a 432 ms
                    // delay on the shared "handler" from ServiceLocator.
                    hideKeyboard(activity.binding.root)
                    (ServiceLocator.get<Handler>("handler")).postDelayed(LoginLayoutRunnable(activity, 1), 432L)
                }
            }
        }
    }

    /**
     * Mode 6 opens the user agreement; every other mode gets the privacy agreement.
     */
    private fun showAgreement(agreement: AgreementResponse) {
        if (mode == 6) {
            ImageLoaderUtil.openWebPage(activity, agreement.userAgreementUrl, "用户协议")
        } else {
            ImageLoaderUtil.openWebPage(activity, agreement.privacyAgreementUrl, "隐私协议")
        }
    }
}

/*
 * Handles the login screen's clicks and callbacks, with mode choosing the action. Input changes
 * refresh the login button. Mode 2 requests a verification code for a valid phone number, and mode
 * 3 checks that the agreement box is ticked, hides the keyboard and posts LoginLayoutRunnable
 * after 432 ms. Mode 8 turns an index into a mode 6 or mode 7 handler that ApplyInfoHolder.load
 * calls back with the agreement, which then opens the matching web page. Mode 9 finishes the login
 * flow, and the fallback mode writes a countdown value.
 */
package app.action

import android.content.Intent
import android.os.Handler
import com.lihang.ShadowLayout
import com.obvario.nnzwyh.activity.LoginActivity
import com.obvario.nnzwyh.activity.MainActivity
import com.obvario.nnzwyh.viewmodel.BaseViewModel
import com.obvario.nnzwyh.entity.AgreementResponse
import app.account.ApplyInfoHolder
import app.account.ServiceLocator
import app.account2.LoginObserver
import app.account2.SendPhoneCodeRequest
import app.landing.ViewExtensions.hideKeyboard
import common.ActivityStack
import message.EventMessage
import app.util.ImageLoaderUtil
import app.util.ToastUtils
import app.util.isValidPhone
import org.greenrobot.eventbus.EventBus

/**
 * 登录页的点击与回调，按 mode 区分
 * mode=0/1 → 输入变化时更新登录按钮状态
 * mode=2 → 校验手机号后请求发送验证码
 * mode=3 → 检查协议勾选，收起键盘后延迟执行 LoginLayoutRunnable
 * mode=4 → 切换协议勾选
 * mode=5 → 未选中文字时切换协议勾选
 * mode=6 → 显示用户协议
 * mode=7 → 显示隐私协议
 * mode=8 → 按选择项查看用户协议或隐私协议
 * mode=9 → 发送登录消息（EventMessage 3），进入主页并关闭登录页
 * 其他   → 显示倒计时
 */
class LoginClickHandler(private val activity: LoginActivity, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(clickView: Any?) {
        when (mode) {
            0, 1 -> activity.updateLoginButton()
            // Modes 2 and 3 share the cast, and onSubmitClick branches on mode again.
            2, 3 -> onSubmitClick(clickView as ShadowLayout)
            4 -> {
                val selected = !activity.binding.ivChecked.isSelected
                activity.binding.ivChecked.isSelected = selected
            }
            5 -> {
                // Toggles only when tvPrivacyPolicy reports no selection (a tapped agreement span
                // selects itself), with both ends at -1.
                if (activity.binding.tvPrivacyPolicy.selectionStart == -1 && activity.binding.tvPrivacyPolicy.selectionEnd == -1) {
                    val selected = !activity.binding.ivChecked.isSelected
                    activity.binding.ivChecked.isSelected = selected
                }
            }
            6 -> showAgreement(clickView as AgreementResponse)
            7 -> showAgreement(clickView as AgreementResponse)
            // In mode 8 the number is a choice index, not a countdown, and showCountdown
            // interprets it by mode.
            8 -> showCountdown((clickView as Number).toInt())
            9 -> { // 发送登录消息，进入主页（已在栈中则回到它），关闭登录页
                EventBus.getDefault().post(EventMessage(3))
                // ActivityStack holds weak references, so a cleared entry yields null and does not
                // count as MainActivity.
                if (ActivityStack.activities.none { it.get() is MainActivity }) {
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                }
                activity.finish()
            }
            else -> showCountdown((clickView as Number).toInt())
        }
    }

    /**
     * In mode 8, index 0 loads the user agreement through a mode 6 handler and 1 loads the privacy
     * agreement through mode 7, while any other index returns without loading; in the other modes
     * 59 is shown as "59S".
     */
    private fun showCountdown(i: Int) {
        when (mode) {
            8 -> {
                val handler = when (i) {
                    0 -> LoginClickHandler(activity, 6)
                    1 -> LoginClickHandler(activity, 7)
                    else -> return
                }
                ApplyInfoHolder.load(activity, handler)
            }
            else -> activity.binding.tvVerifyCodeTime.setText("${i}S")
        }
    }

    private fun onSubmitClick(clickView: ShadowLayout) {
        when (mode) {
            2 -> {
                val model = activity.viewModel
                val phoneNumber = activity.binding.etPhoneNumber.text?.toString()?.trim() ?: ""
                // An invalid number sends nothing and shows no message.
                if (phoneNumber.isValidPhone()) {
                    BaseViewModel.launchRequest(model, SendPhoneCodeRequest(phoneNumber) as Function1<*, *>, null, LoginObserver(model, mode = 1), null, 56)
                }
            }
            else -> {
                // An unticked box blocks the login with a toast, and nothing is posted.
                if (!activity.binding.ivChecked.isSelected) {
                    ToastUtils.show("请勾选用户协议和隐私协议")
                } else {
                    activity.binding.root.hideKeyboard()
                    (ServiceLocator.get<Handler>("handler")).postDelayed(LoginLayoutRunnable(activity, 1), 432L)
                }
            }
        }
    }

    private fun showAgreement(agreement: AgreementResponse) {
        // Mode 6 opens the user agreement, and any other mode, in practice 7, opens the privacy
        // agreement.
        if (mode == 6) {
            ImageLoaderUtil.startWebActivity(activity, agreement.userAgreementUrl, "用户协议", null, 0)
        } else {
            ImageLoaderUtil.startWebActivity(activity, agreement.privacyAgreementUrl, "隐私协议", null, 0)
        }
    }
}

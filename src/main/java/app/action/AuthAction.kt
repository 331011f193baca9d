/*
 * Dispatches one of several auth-related actions by a fixed source number, and the companion holds
 * one shared instance per source. Sources 1, 2 and 4 all hand the argument to onAccountResponse
 * and so save it through UserSession. Source 3 builds a SendAuth request and sends it through
 * WxMiniProgramLauncher.api.
 */
package app.action

import androidx.appcompat.widget.AppCompatTextView
import app.navigation.UserSession
import app.util.ToastUtils
import app.util.WxMiniProgramLauncher
import com.lihang.ShadowLayout
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.obvario.nnzwyh.entity.AccountResponse

/**
 * Source 0 returns trimmed text and source 3 sends a WeChat auth request. Every other source only
 * refreshes the session's account.
 */
class AuthAction(
    private val source: Int
) : Function1<Any?, Any> {

    /**
     * The response becomes the session's account.
     */
    fun onAccountResponse(response: AccountResponse?) {
        UserSession.save(response)
    }

    override fun invoke(arg: Any?): Any {
        when (source) {
            0 -> {
                // A null text gives an empty string rather than null.
                return (arg as AppCompatTextView).text?.toString()?.trim() ?: ""
            }

            1 -> {
                onAccountResponse(arg as AccountResponse?)
            }

            2 -> {
                onAccountResponse(arg as AccountResponse?)
            }
            3 ->{
                arg as ShadowLayout
                // The toasts only inform; the request below is still sent whenever api is
                // non-null.
                if (WxMiniProgramLauncher.api == null) {
                    ToastUtils.show("初始化失败")
                } else if (WxMiniProgramLauncher.api?.isWXAppInstalled == false) {
                    ToastUtils.show("请先安装微信应用")
                }

                val api = WxMiniProgramLauncher.api
                if (api != null) {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo_test"
                    api.sendReq(req)
                }
            }
            else -> {
                onAccountResponse(arg as AccountResponse?)
            }
        }

        // Every source except 0 returns Unit.
        return Unit
    }

    /**
     * acceptSecond and acceptThird behave exactly like saveAccount, since sources 2 and 4 take the
     * same path as source 1.
     */
    companion object {
        val trimText = AuthAction(0)
        val saveAccount = AuthAction(1)
        val acceptSecond = AuthAction(2)
        val weChatLogin = AuthAction(3)
        val acceptThird = AuthAction(4)
    }
}

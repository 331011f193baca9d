/*
 * Turns an apply or pay response into the next step of ApplyActivity. A free apply response stores
 * its customerLink in activity.source and then calls submitApply. A paid response is routed by the
 * view model's current payWay: alipay hands the zfbPayParams string to a mode 0
 * CoroutineCallbackHandler through TaskRunner, and wxpay copies the server fields into a WeChat
 * PayReq sent through the shared WxMiniProgramLauncher.api. Any mode other than 1 is treated as a
 * free apply.
 */
package app.action

import statusbar.StatusBarHelper
import app.util.TaskRunner
import app.util.ToastUtils
import app.util.WxMiniProgramLauncher
import com.tencent.mm.opensdk.modelpay.PayReq
import com.obvario.nnzwyh.activity.ApplyActivity
import com.obvario.nnzwyh.entity.FreeApplyCourseResponse
import com.obvario.nnzwyh.entity.PayApplyCourseResponse
import com.obvario.nnzwyh.viewmodel.ApplyViewModel
import kotlin.jvm.functions.Function1

/**
 * 报名与支付的 ApiResponse 回调，按 mode 区分
 * mode=0/其他 → 记录 customerLink 后调用 submitApply
 * mode=1      → 按支付方式发起支付宝或微信支付
 */
class ApplyPaymentHandler(val activity: ApplyActivity<*, *>, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(response: Any?) {
        when (mode) {
            0 -> applyFree(response)
            1 -> pay(response as PayApplyCourseResponse?)
            else -> applyFree(response)
        }
    }

    /**
     * A null response does nothing, while a non-null response of another type fails the cast with
     * ClassCastException.
     */
    private fun applyFree(response: Any?) {
        (response as FreeApplyCourseResponse?)?.let { activity.source = it.customerLink; activity.submitApply() }
    }

    private fun pay(response: PayApplyCourseResponse?) {
        // payWay is read when the response arrives, and a value other than "alipay" or "wxpay"
        // leads to no action.
        val payWay = (activity.viewModel as ApplyViewModel).payWay
        if (payWay == "alipay") {
            val payInfo = response?.zfbPayParams
            if (!payInfo.isNullOrEmpty()) {
                // The handler gets the order string as its payload and this activity as its
                // target, which it later uses to load the customer link.
                TaskRunner.run(CoroutineCallbackHandler(0, payInfo, activity))
            } else {
                ToastUtils.show("支付参数为空，请检查后重试!")
            }
        } else if (payWay == "wxpay") {
            // Each missing field becomes an empty string, so PayReq never receives null.
            val appId = response?.appid ?: ""
            val partnerId = response?.partnerId ?: ""
            val prepayId = response?.prepayId ?: ""
            val nonceStr = response?.noncestr ?: ""
            val timeStamp = response?.timestamp ?: ""
            val packageValue = response?.packageValue ?: ""
            val sign = response?.sign ?: ""
            val api = WxMiniProgramLauncher.api
            // These toasts only inform the user; the block below still sends the request whenever
            // api is non-null.
            if (api == null) {
                ToastUtils.show("初始化失败")
            } else if (!api.isWXAppInstalled) {
                ToastUtils.show("请先安装微信应用")
            }

            WxMiniProgramLauncher.api?.apply {
                val req = PayReq()
                req.appId = appId
                req.partnerId = partnerId
                req.prepayId = prepayId
                req.nonceStr = nonceStr
                req.timeStamp = timeStamp
                req.packageValue = packageValue
                req.sign = sign
                sendReq(req)
                // Loading is dismissed right after sendReq, without waiting for the payment
                // result.
                StatusBarHelper.dismissLoading()
            }
        }
    }
}

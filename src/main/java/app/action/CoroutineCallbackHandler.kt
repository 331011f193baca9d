/*
 * Bundles several callbacks that are chosen by mode and share one payload/target pair. Mode 0 runs
 * an Alipay payment off the main thread with AliPayPayment, then returns to the main thread to
 * either load the customer link or show a failure toast. Mode 1 caches the agreement in
 * ApplyInfoHolder and forwards it to a callback. Every other mode treats the argument as a
 * Throwable and runs cleanup: mode 2 removes a Runnable from a Handler, and the rest unlock a
 * Mutex.
 */
package app.action

import android.os.Handler
import app.account.ApplyInfoHolder
import statusbar.StatusBarHelper
import app.util.ToastUtils
import com.obvario.nnzwyh.activity.ApplyActivity
import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.entity.AgreementResponse
import com.obvario.nnzwyh.entity.AliPayResult
import com.obvario.nnzwyh.viewmodel.ApplyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext


/**
 * 按 mode 区分的回调
 * mode=0 → 在主线程协程中发起支付宝支付，成功后调用 loadCustomerLink，失败则提示
 * mode=1 → 缓存协议信息并回调 target
 * mode=2 → 移除 Handler 中的 Runnable
 * mode=3/其他 → 以 target 为 owner 解锁 Mutex
 */
class CoroutineCallbackHandler(private val mode: Int, private val payload: Any?, private val target: Any?) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // The cast both checks the argument and smart-casts it, so it can be passed as the
                // activity to AliPayPayment.
                arg as BaseActivity<*>
                val orderInfo = payload as String
                val applyActivity = target as ApplyActivity<*, *>
                // Launching on Main keeps the toast, the loading dismissal and the view model call
                // on the UI thread.
                CoroutineScope(Dispatchers.Main).launch {
                    // 在 IO 协程中调用
                    @Suppress("UNCHECKED_CAST")
                    val result = withContext(Dispatchers.IO, AliPayPayment(arg, orderInfo, null) as suspend CoroutineScope.() -> AliPayResult)
                    // Only a successful result dismisses loading and loads the customer link for
                    // applyCourseId; a failure only shows a toast.
                    if (result.isSuccess()) {
                        StatusBarHelper.dismissLoading()
                        (applyActivity.viewModel as ApplyViewModel).loadCustomerLink(applyActivity.applyCourseId.toString())
                    } else {
                        ToastUtils.show("支付失败")
                    }
                }
            }
            1 -> {
                // A null agreement is cached as null, but the target receives a fresh default
                // AgreementResponse, so it never sees null.
                val agreement = arg as AgreementResponse?
                ApplyInfoHolder.agreement = agreement
                (target as (AgreementResponse) -> Unit).invoke(agreement ?: AgreementResponse())
            }
            2 -> onError(arg as Throwable)
            3 -> onError(arg as Throwable)
            else -> onError(arg as Throwable)
        }
    }

    /**
     * The cause is ignored; mode alone picks the cleanup, and Mutex.unlock throws
     * IllegalStateException if target is not the lock's owner.
     */
    private fun onError(cause: Throwable) {
        when (mode) {
            3 -> (payload as Mutex).unlock(target)
            2 -> (payload as Handler).removeCallbacks(target as Runnable)
            else -> (payload as Mutex).unlock(target)
        }
    }
}

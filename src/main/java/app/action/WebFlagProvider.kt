/*
 * Supplies WebActivity with one of two boolean intent flags or, in any other mode, a new
 * CustomWebViewClient for the activity.
 */
package app.action

import com.obvario.nnzwyh.activity.WebActivity
import kotlin.jvm.functions.Function0

/**
 * WebActivity 的 Extra 读取，按 mode 区分
 * mode=0 → 读取 EXTRA_LOAD_DATA_WITH_BASE_URL
 * mode=1 → 读取 EXTRA_WEB_SUPPORT_EVENT_BUS
 * 其他   → 创建 CustomWebViewClient
 */
class WebFlagProvider(val activity: WebActivity, private val mode: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> return readFlagExtra()
            1 -> return readFlagExtra()
            else -> return CustomWebViewClient(activity)
        }
    }

    private fun readFlagExtra(): Boolean {
        // A missing intent or a missing extra both give false, so the flags are off by default.
        val intent = activity.intent ?: return false
        return when (mode) {
            0 -> intent.getBooleanExtra("EXTRA_LOAD_DATA_WITH_BASE_URL", false)
            else -> intent.getBooleanExtra("EXTRA_WEB_SUPPORT_EVENT_BUS", false)
        }
    }
}

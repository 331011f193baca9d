/*
 * Performs one of three exits from a BaseActivity, chosen by mode. Modes 0 and 1 start
 * WxAuthActivity or PerfectionInfoActivity and then finish the current screen. Any other mode runs
 * ActivityStateCollector in the activity's lifecycleScope and hands its result to a mode 0
 * LandingPageHandler, which opens the main and landing pages. The companion keeps one shared
 * instance for each mode.
 */
package app.navigation

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.account.ActivityStateCollector
import com.obvario.nnzwyh.activity.PerfectionInfoActivity
import com.obvario.nnzwyh.activity.WxAuthActivity
import com.obvario.nnzwyh.base.BaseActivity
import kotlinx.coroutines.launch

/**
 * 三种 Activity 跳转，按 mode 区分
 *
 * Companion 预置常用表达式：
 * - [wxAuthNavigator]       → 跳转 WxAuthActivity
 * - [perfectionInfoNavigator] → 跳转 PerfectionInfoActivity
 * - [landingPageNavigator]  → 在 lifecycleScope 中执行 ActivityStateCollector，结果交给 LandingPageHandler
 */
class ActivityNavigator(private val mode: Int) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        when (mode) {
            0 -> {
                // The extras bundle is empty, so the target starts with no arguments.
                activity.startActivity(Intent(activity, WxAuthActivity::class.java).putExtras(bundleOf()))
                activity.finish()
            }
            1 -> {
                activity.startActivity(Intent(activity, PerfectionInfoActivity::class.java).putExtras(bundleOf()))
                activity.finish()
            }
            else -> activity.lifecycleScope.launch(
                block = ActivityStateCollector(activity, true, LandingPageHandler(activity, 0))
            )
        }
    }

    /**
     * The instances hold no state beyond mode, so they can be reused across activities.
     */
    companion object {
        val wxAuthNavigator = ActivityNavigator(0)
        val perfectionInfoNavigator = ActivityNavigator(1)
        val landingPageNavigator = ActivityNavigator(2)
    }
}

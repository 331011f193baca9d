/*
 * Acts on a result delivered to a BaseActivity, chosen by mode. Mode 0 opens MainActivity, adds a
 * landing page on top when LandingPageNavigator can build an intent for it, and then finishes the
 * current activity. Mode 1 opens the user agreement in a web page, and any other mode opens the
 * privacy agreement.
 */
package app.navigation

import android.content.Intent
import app.action.LandingPageNavigator
import app.util.ImageLoaderUtil
import com.obvario.nnzwyh.activity.MainActivity
import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.entity.AgreementResponse
import com.obvario.nnzwyh.entity.LandingPageResponse

/**
 * mode=0 → 跳转 MainActivity，若能生成落地页 Intent 则一并启动，然后 finish
 * mode=1 → 打开用户协议页面
 * 其他   → 打开隐私协议页面
 */
class LandingPageHandler(private val activity: BaseActivity<*>, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 takes the first landing page, or null when there is none: then only
                // MainActivity opens.
                result as LandingPageResponse?
                val mainIntent = Intent(activity, MainActivity::class.java)
                // The second argument is passed as null here.
                val landingIntent = LandingPageNavigator.createIntent(activity, null, result)
                if (landingIntent != null) {
                    // startActivities puts the last intent on top, so the landing page shows first
                    // and back returns to MainActivity.
                    activity.startActivities(arrayOf(mainIntent, landingIntent))
                } else {
                    activity.startActivity(mainIntent)
                }
                // The caller is finished on both paths.
                activity.finish()
            }
            1 -> showAgreement(result as AgreementResponse)
            else -> showAgreement(result as AgreementResponse)
        }
    }

    private fun showAgreement(agreement: AgreementResponse) {
        if (mode == 1) {
            ImageLoaderUtil.startWebActivity(activity, agreement.userAgreementUrl, "用户协议", null, 0)
        } else {
            ImageLoaderUtil.startWebActivity(activity, agreement.privacyAgreementUrl, "隐私协议", null, 0)
        }
    }
}

/*
 * Opens the web screen with the SDK URL from the initial config and a fixed title for the
 * third-party sharing list. When the config is missing, the URL passed is null.
 */
package app.action

import androidx.appcompat.widget.AppCompatTextView
import app.account.ApplyInfoHolder
import app.util.ImageLoaderUtil
import com.obvario.nnzwyh.activity.PrivacyActivity

class ThirdPartyListClickListener(private val activity: PrivacyActivity) : (AppCompatTextView) -> Unit {

    override fun invoke(v: AppCompatTextView) {
        ImageLoaderUtil.startWebActivity(activity, ApplyInfoHolder.initConfig?.sdkUrl, "第三方信息共享清单", null, 0)
    }
}

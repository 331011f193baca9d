package listener

import android.content.Intent
import app.account.ApplyInfoHolder
import app.util.ImageLoaderUtil
import com.lxj.xpopup.XPopup
import com.obvario.nnzwyh.activity.AboutUsActivity
import com.obvario.nnzwyh.activity.MineApplyActivity
import com.obvario.nnzwyh.activity.PrivacyActivity
import com.obvario.nnzwyh.activity.SettingActivity
import com.obvario.nnzwyh.dialog.RefundIntroDialog
import com.obvario.nnzwyh.entity.AgreementResponse
import com.obvario.nnzwyh.fragment.MineFragment

/**
 * The mine tab's rows, told apart by [code]: 0 my course opens the applied courses, 1 my study
 * goes on to the apply page (MineFragment.gotoApplyPage), 2 the privacy centre, 4 the user
 * agreement, 6 the privacy agreement, 7 the refund notes, 8 the settings, 9 about us.
 */
class MineClickListener(
    @JvmField val fragment: MineFragment,
    @JvmField val code: Int
) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        val activity = fragment.mContext
        when (code) {
            0 -> activity.startActivity(Intent(activity, MineApplyActivity::class.java))
            1 -> fragment.gotoApplyPage()
            2 -> activity.startActivity(Intent(activity, PrivacyActivity::class.java))
            4 -> ApplyInfoHolder.load(activity) {
                ImageLoaderUtil.startWebActivity(activity, (it as AgreementResponse).userAgreementUrl, "用户协议", null, 0)
            }
            6 -> ApplyInfoHolder.load(activity) {
                ImageLoaderUtil.startWebActivity(activity, (it as AgreementResponse).privacyAgreementUrl, "隐私协议", null, 0)
            }
            7 -> XPopup.Builder(activity).asCustom(RefundIntroDialog(activity)).show()
            8 -> activity.startActivity(Intent(activity, SettingActivity::class.java))
            9 -> activity.startActivity(Intent(activity, AboutUsActivity::class.java))
        }
    }
}

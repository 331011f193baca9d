/*
 * On click, copies the landing info's button GIF onto the course of the first landing page, using
 * an empty string if there is no GIF, then opens that first page. The page passed to
 * openLandingPage is null when the list is empty or missing.
 */
package app.action

import app.account.ApplyInfoHolder
import app.landing.ApplyNavigation
import com.lihang.ShadowLayout
import com.obvario.nnzwyh.activity.EquipmentActivity

class EquipmentCourseClickListener(private val activity: EquipmentActivity) :
    (ShadowLayout) -> Unit {

    override fun invoke(v: ShadowLayout) {
        ApplyInfoHolder.applyInfo?.landingPageInfo?.landingPageList?.getOrNull(0)?.let {
            it.course?.btnGif = ApplyInfoHolder.applyInfo?.landingPageInfo?.btnGif ?: ""
        }
        ApplyNavigation.openLandingPage(
            activity,
            ApplyInfoHolder.applyInfo?.landingPageInfo?.landingPageList?.getOrNull(0)
        )
    }
}

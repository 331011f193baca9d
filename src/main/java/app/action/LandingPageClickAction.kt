/*
 * Opens the first landing page from ApplyInfoHolder after copying the shared btnGif onto its
 * course, using an empty string when btnGif is missing. With no pages, a null page is passed to
 * openLandingPage.
 */
package app.action

import app.account.ApplyInfoHolder
import app.landing.ApplyNavigation
import com.lihang.ShadowLayout
import com.obvario.nnzwyh.activity.ColorStudyActivity

class LandingPageClickAction(
    private val activity: ColorStudyActivity
) : Function1<ShadowLayout, Unit> {
    override fun invoke(button: ShadowLayout) {
        val page = ApplyInfoHolder.applyInfo?.landingPageInfo?.landingPageList?.getOrNull(0)
        page?.course?.btnGif = ApplyInfoHolder.applyInfo?.landingPageInfo?.btnGif ?: ""
        ApplyNavigation.openLandingPage(activity, page)
    }
}

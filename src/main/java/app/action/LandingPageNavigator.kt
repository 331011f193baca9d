package app.action

import android.app.Activity
import android.content.Intent
import com.obvario.nnzwyh.activity.LandingPageActivity
import com.obvario.nnzwyh.entity.LandingPageBean
import com.obvario.nnzwyh.entity.LandingPageResponse

/**
 * The one route to LandingPageActivity: the page travels as EXTRA_LANDING_PAGE_BEAN. A bean made
 * here from a list response is flagged landingPageResponse (its apply then sends no
 * landing_page_id). No landing page (id 0) gives null, and the caller opens nothing.
 */
object LandingPageNavigator {
    @JvmStatic
    fun createIntent(activity: Activity, bean: LandingPageBean?, response: LandingPageResponse?): Intent? {
        val page = bean ?: response?.let { LandingPageBean.convert(it).apply { landingPageResponse = true } }
        if (page == null || page.landingPageId == 0) return null
        return Intent(activity, LandingPageActivity::class.java).putExtra("EXTRA_LANDING_PAGE_BEAN", page)
    }
}

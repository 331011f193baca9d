/*
 * Supplies LandingPageActivity with either a submit action or its start-up bean. Mode 0 submits
 * the bean's course and landing page ids through the view model, and any other mode reads the bean
 * from the intent, falling back to an empty LandingPageBean.
 */
package app.action

import com.obvario.nnzwyh.activity.LandingPageActivity
import com.obvario.nnzwyh.entity.LandingPageBean
import com.obvario.nnzwyh.viewmodel.LandingPageViewModel
import kotlin.jvm.functions.Function0

/**
 * mode=0 → 通过 LandingPageViewModel 提交落地页信息
 * 其他   → 读取 EXTRA_LANDING_PAGE_BEAN，缺省时返回新的 LandingPageBean
 */
class LandingPageInitializer(val activity: LandingPageActivity, private val mode: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            // When bean.landingPageResponse is true the third argument is null; otherwise it
            // repeats landingPageId.
            0 -> { (activity.viewModel as LandingPageViewModel).submitApply(activity.bean.courseId.toString(), activity.bean.landingPageId.toString(), if (activity.bean.landingPageResponse) null else activity.bean.landingPageId.toString()); return Unit }
            else -> { val v= activity.intent.getSerializableExtra("EXTRA_LANDING_PAGE_BEAN") as LandingPageBean?; return v ?: LandingPageBean() }
        }
    }
}

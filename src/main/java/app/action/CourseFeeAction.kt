package app.action

import app.landing.ApplyNavigation
import app.util.ToastUtils
import com.lihang.ShadowLayout
import com.obvario.nnzwyh.activity.CourseDetailActivity
import com.obvario.nnzwyh.entity.CourseDetailResponse

class CourseFeeAction(
    private val activity: CourseDetailActivity,
    private val response: CourseDetailResponse?
) : Function1<Any?, Unit> {
    override fun invoke(view: Any?) {
        view as ShadowLayout
        // The fee comes from the response captured at construction. A null response or fee is
        // still passed to parseFee.
        val priceText = response?.courseInfo?.fee
        val amount = ToastUtils.parseFee(priceText)
        ApplyNavigation.handleApply(activity, amount)
    }
}

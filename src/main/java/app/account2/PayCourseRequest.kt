package app.account2

import app.net.ApiClient

class PayCourseRequest(private val courseId: String,
                       private val payType: String?){
    /**
     * pay_type is left out when payType is null; course_id and app_bundle_id are always sent.
     */
    suspend operator fun invoke() = ApiClient.api().payApplyCourse(
        arrayOf<Pair<String, Any?>>(
            "course_id" to courseId,
            "app_bundle_id" to "YOUR_APP_BUNDLE_ID",
            "pay_type" to payType)
            // 丢弃值为空的参数
            .mapNotNull { (key, value) -> if (value != null) key to value else null }
            .toMap()
    )
}

/*
 * Requests paid enrollment in a course with a fixed bundle id; pay_type is sent only when payType
 * is non-null.
 */
package app.account2

import app.net.ApiClient

class PayCourseRequest(private val courseId: String,
                       private val payType: String?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ApiClient.service().payApplyCourse(
        arrayOf<Pair<String, Any?>>(
            "course_id" to courseId,
            "app_bundle_id" to "com.jzd.xbhmh",
            "pay_type" to payType)
            // 丢弃值为空的参数
            .mapNotNull { (key, value) -> if (value != null) key to value else null }
            .toMap()
    )
}

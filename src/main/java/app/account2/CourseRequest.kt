package app.account2

import app.net.ApiClient

class CourseRequest(private val courseId: String) {
    /**
     * courseId is non-null, so course_id is always sent.
     */
    suspend operator fun invoke() = ApiClient.api().getCustomerLink(
        arrayOf<Pair<String, Any?>>("course_id" to courseId)
            // 丢弃值为空的参数
            .mapNotNull { (key, value) -> if (value != null) key to value else null }
            .toMap()
    )
}

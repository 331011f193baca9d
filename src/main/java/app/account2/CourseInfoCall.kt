/*
 * Requests getTrainCourseDetail for one course, sending course_id with the fixed channel; both are
 * non-null, so the map always has two entries.
 */
package app.account2

import app.net.ApiClient

class CourseInfoCall(private val courseId: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        ApiClient.service().getTrainCourseDetail(
            arrayOf<Pair<String, Any?>>(
                Pair("course_id", courseId),
                Pair("channel", "xbhmh_huawei")
            )
                .mapNotNull { (key, value) -> value?.let { Pair(key, it) } }
                .toMap()
        )
}

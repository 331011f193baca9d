/*
 * Sends course_id alone to freeApplyCourse and returns its raw result; the non-null id always
 * passes the null filter.
 */
package app.account2

import app.net.ApiClient

class FreeApplyCourseCall(private val courseId: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        ApiClient.service().freeApplyCourse(
            arrayOf<Pair<String, Any?>>(Pair("course_id", courseId))
                .mapNotNull { (key, value) -> value?.let { Pair(key, it) } }
                .toMap()
        )
}

/*
 * Requests free enrollment in a course, sending the course id plus whichever landing page ids
 * survive the null filter.
 */
package app.account2

import app.net.ApiClient

class CourseLandingRequest(private val courseId: String, private val showLandingPageId: String?, private val landingPageId: String?) : suspend () -> Any? {

    override suspend fun invoke(): Any? = ApiClient.service().freeApplyCourse(
        arrayOf<Pair<String, Any?>>(
            "course_id" to courseId,
            "landing_page_id" to (if(showLandingPageId.isNullOrEmpty())landingPageId else null),
            "show_landing_page_id" to showLandingPageId)
            // 丢弃值为空的参数
            .mapNotNull { (key, value) -> if (value != null) key to value else null }
            .toMap()
    )
}

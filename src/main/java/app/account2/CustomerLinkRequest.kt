/*
 * Fetches the customer service link for one course by sending its id through the shared API
 * service when invoked.
 */
package app.account2

import app.net.ApiClient

class CustomerLinkRequest(private val courseId: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ApiClient.service().getCustomerLink(
        arrayOf<Pair<String, Any?>>("course_id" to courseId)
            // 丢弃值为空的参数
            .mapNotNull { (key, value) -> if (value != null) key to value else null }
            .toMap()
    )
}

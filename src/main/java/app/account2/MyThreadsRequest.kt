package app.account2

import app.net.ApiClient

/**
 * The query holds only the fixed channel; callers pass nothing in.
 */
class MyThreadsRequest : suspend () -> Any? {
    override suspend fun invoke(): Any? = ApiClient.service().getMyThreads(
        // Parameters with a null value are left out of the query.
        arrayOf<Pair<String, Any?>>(
            "channel" to "xbhmh_huawei"
        ).mapNotNull { (key, value) -> if (value != null) key to value else null }.toMap()
    )
}

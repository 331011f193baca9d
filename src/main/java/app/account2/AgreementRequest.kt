/*
 * Fetches the agreement for the fixed channel through the shared API service when invoked as a
 * suspend function.
 */
package app.account2

import app.net.ApiClient

class AgreementRequest : suspend () -> Any? {
    override suspend fun invoke(): Any? = ApiClient.service().getAgreement(
        arrayOf<Pair<String, Any?>>("channel" to "xbhmh_huawei")
            // 丢弃值为空的参数
            .mapNotNull { (key, value) -> if (value != null) key to value else null }
            .toMap()
    )
}

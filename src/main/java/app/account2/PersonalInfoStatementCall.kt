/*
 * Calls overduePersonalInfoStatement with only the fixed channel, so it takes no input and every
 * call sends an identical one-entry map.
 */
package app.account2

import app.net.ApiClient

class PersonalInfoStatementCall : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        ApiClient.service().overduePersonalInfoStatement(
            arrayOf<Pair<String, Any?>>(Pair("channel", "xbhmh_huawei"))
                .mapNotNull { (key, value) -> value?.let { Pair(key, it) } }
                .toMap()
        )
}

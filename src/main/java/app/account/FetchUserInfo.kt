/*
 * Request function that fetches the user info from the API service, without parameters.
 */
package app.account

import app.net.ApiClient

class FetchUserInfo : suspend () -> Any? {
    override suspend fun invoke(): Any? = ApiClient.service().getUserInfo()
}

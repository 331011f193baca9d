package app.account2

import app.net.ApiClient

/** editUserinfo: one field per question (its gather field), valued with the chosen option id. */
class EditUserinfoCall(private val answers: Map<String, Any>) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ApiClient.service().editUserInfo(answers)
}

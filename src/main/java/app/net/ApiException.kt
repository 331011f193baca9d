package app.net

/**
 * A response whose code is not [SUCCESS]: the request runner throws it with the server's msg, and
 * ErrorHandler toasts that msg. The codes are shared with the stand-in server (stubs/server).
 */
class ApiException(val code: Int, message: String?) : RuntimeException(message) {
    companion object {
        /** Response.code of a request that worked. */
        const val SUCCESS = 200

        /** Response.code when the token header names no logged-in user: the app logs out. */
        const val LOGIN_EXPIRED = 401
    }
}

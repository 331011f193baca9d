package helper

import app.net.ApiException
import app.net.ErrorHandler
import com.obvario.nnzwyh.entity.Response
import com.obvario.nnzwyh.viewmodel.BaseViewModel
import kotlinx.coroutines.CancellationException

/** Runs the app's requests: an ApiService call, its envelope checked, its data handed on. */
object RequestHelper {
    /** The data of [block]'s envelope; a code other than SUCCESS throws ApiException with the msg. */
    suspend fun request(block: suspend () -> Any?): Any? {
        val response = block() as Response<*>
        if (response.code != ApiException.SUCCESS) throw ApiException(response.code, response.msg)
        return response.data
    }

    /** Toasts the failure as ErrorHandler says, then hands it to [onError]. */
    fun fail(error: Throwable, onError: ((Any?) -> Any?)?) {
        ErrorHandler(onError, null).invoke(null, error, null)
    }

    /**
     * The view models' request: [onData] then [onSuccess] get the data; a failure toasts and goes to
     * [onError]. When [needLogin], an expired login is reported to the screen through the view
     * model's errorMessage.
     */
    suspend fun runAuthFlow(
        block: suspend () -> Any?,
        onData: ((Any?) -> Any?)?,
        onSuccess: ((Any?) -> Any?)?,
        onError: ((Any?) -> Any?)?,
        viewModel: BaseViewModel?,
        needLogin: Boolean,
    ) {
        try {
            val data = request(block)
            onData?.invoke(data)
            onSuccess?.invoke(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (needLogin && e is ApiException && e.code == ApiException.LOGIN_EXPIRED) {
                viewModel?.errorMessage?.value = e.code
            }
            fail(e, onError)
        }
    }
}

/*
 * Routes a request outcome into viewModel.homeData by the fixed type: 0 stores the response, and
 * other types expect a Throwable and reset.
 */
package app.account2

import com.obvario.nnzwyh.entity.HomeDataResponse
import com.obvario.nnzwyh.viewmodel.HomeViewModel

class HomeDataObserver(
    private val viewModel: HomeViewModel,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (type) {
            0 -> viewModel.homeData.value = result as HomeDataResponse?
            else -> {
                result as Throwable
                reset(type)
            }
        }
    }

    private fun reset(type: Int) {
        when (type) {
            else -> {
                // On failure, observers get an empty HomeDataResponse, not null.
                viewModel.homeData.value = HomeDataResponse()
            }
        }
    }
}

/*
 * Routes a request outcome into viewModel.courseInfo by the fixed type: 0 stores the response, and
 * other types expect a Throwable and reset.
 */
package app.account2

import com.obvario.nnzwyh.entity.CourseDataResponse
import com.obvario.nnzwyh.viewmodel.CourseViewModel

class CourseDataObserver(
    private val viewModel: CourseViewModel,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (type) {
            0 -> viewModel.courseInfo.value = result as CourseDataResponse?
            else -> {
                result as Throwable
                reset(type)
            }
        }
    }

    /**
     * There is only an else branch, so every type clears courseInfo to null.
     */
    private fun reset(type: Int) {
        when (type) {
            else -> {
                viewModel.courseInfo.value = null
            }
        }
    }
}

package app.account2

import com.obvario.nnzwyh.entity.CourseDetailResponse
import com.obvario.nnzwyh.entity.FreeApplyCourseResponse
import com.obvario.nnzwyh.viewmodel.CourseDetailViewModel


class CourseDetailObserver(
    private val viewModel: CourseDetailViewModel,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // Types pair up: 0 is success and 1 failure for applyResult; 2 is success and any
        // other type failure for courseDetail.
        when (type) {
            // A null result leaves applyResult null; otherwise its first item is kept.
            0 -> viewModel.applyResult.value = (result as List<*>?)?.let {
                //解析报名结果
                it.firstOrNull() as FreeApplyCourseResponse?
            }
            1 -> {
                result as Throwable
                reset(type)
            }
            2 -> viewModel.courseDetail.value = result as CourseDetailResponse?
            else -> {
                result as Throwable
                reset(type)
            }
        }

    }

    private fun reset(type: Int) {
        when (type) {
            1 -> viewModel.applyResult.value = null
            else -> {
                viewModel.courseDetail.value = null
            }
        }
    }

}

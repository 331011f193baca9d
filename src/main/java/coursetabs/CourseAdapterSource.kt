package coursetabs

import com.obvario.nnzwyh.adapter.CourseTab1Adapter
import com.obvario.nnzwyh.adapter.CourseTab2Adapter
import com.obvario.nnzwyh.adapter.HomeStudyAdapter

/**
 * Builds the adapters of the home course grid and the course tabs, told apart by [kind]; each call
 * builds a new one.
 */
class CourseAdapterSource(
    @JvmField val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> HomeStudyAdapter()
        1 -> CourseTab1Adapter()
        else -> CourseTab2Adapter()
    }

    companion object {
        @JvmField val HOME_STUDY_ADAPTER = CourseAdapterSource(0)
        @JvmField val TAB1_ADAPTER = CourseAdapterSource(1)
        @JvmField val TAB2_ADAPTER = CourseAdapterSource(2)
    }
}

/*
 * Runs a deferred tab switch or a course application for an activity. Case 0 passes fragments
 * first and second of a MainActivity to FragmentNavigator.showOnly, and any other caseId applies
 * through the activity's ApplyViewModel.
 */
package app.action

import app.account2.FreeApplyCourseCall
import app.account2.CourseDetailObserver
import app.util.FragmentNavigator
import com.obvario.nnzwyh.activity.MainActivity
import com.obvario.nnzwyh.base.BaseViewModelActivity
import com.obvario.nnzwyh.viewmodel.ApplyViewModel
import com.obvario.nnzwyh.viewmodel.BaseViewModel
import com.obvario.nnzwyh.viewmodel.CourseDetailViewModel

class ApplyAction(
    @JvmField val activity: BaseViewModelActivity<*, *>,
    @JvmField val first: Int,
    @JvmField val second: Int,
    @JvmField val caseId: Int
) : Function0<Unit> {
    override fun invoke() {
        when (caseId) {
            0 -> {
                val main = activity as MainActivity
                FragmentNavigator.showOnly(main.fragments.get(first), main.fragments.get(second))
            }
            else -> {
                val model = activity.viewModel as ApplyViewModel
                // A CourseDetailViewModel applies for the free course through launchRequest, using
                // first as the course id and leaving second unused. Any other ApplyViewModel
                // submits both first and second as strings.
                if (model is CourseDetailViewModel) {
                    val courseId = first.toString()
                    BaseViewModel.launchRequest(
                        model,
                        FreeApplyCourseCall(courseId) as Function1<*, *>,
                        null,
                        CourseDetailObserver(model, 0),
                        CourseDetailObserver(model, 1),
                        50
                    )
                } else {
                    model.submitApply(first.toString(), second.toString(), null)
                }
            }
        }
    }
}

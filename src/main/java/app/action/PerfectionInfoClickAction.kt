/*
 * Drives the step-by-step tag form. Mode 0 checks the current groups, records their choices and
 * schedules the move to the next step. Any other mode takes a progress percentage and shows it; at
 * 100 or more it starts the save through PerfectionInfoTask step 1.
 */
package app.action

import app.landing.ViewExtensions.postAnimateLayout
import app.landing.ViewExtensions.postAnimateView
import app.util.ToastUtils
import com.lihang.ShadowLayout
import com.obvario.nnzwyh.activity.PerfectionInfoActivity

class PerfectionInfoClickAction(
    private val activity: PerfectionInfoActivity,
    private val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(arg: Any) {
        when (mode) {
            0 -> {
                arg as ShadowLayout
                val nextAction = PerfectionInfoTask(activity, 0)
                // First group that has no selected item yet
                val missing = activity.adapter.items.firstNotNullOfOrNull { group ->
                    val required = group.items?.firstOrNull { it.id == group.selectedId }
                    // A group counts as chosen only when one of its items has an id equal to the
                    // group's selectedId.
                    if (required == null) group else null
                }
                if (missing != null) {
                    ToastUtils.show("请至少选择一项标签")
                } else {
                    // Pairs are appended, so answers gathers one pair per group across all steps.
                    activity.answers.value.addAll(activity.adapter.items.map { Pair(it.field, it.selectedId) })
                    // The list is cleared before the layout animation. nextAction, which advances
                    // currentIndex and shows that item, is handed to ArgumentRunnable 20 posted on
                    // slButton.
                    activity.adapter.submitList(null)
                    activity.binding.clContent.postAnimateLayout()
                    activity.binding.slButton.post(
                        ArgumentRunnable(20, activity, nextAction)
                    )
                }
            }

            else -> {
                arg as Int
                // Example: an argument of 42 shows "42%".
                activity.binding.tvHint.text = "$arg%"
                if (arg >= 100) {
                    activity.binding.slResult.postAnimateView(
                        PerfectionInfoTask(activity, 1)
                    )
                }
            }
        }
    }
}

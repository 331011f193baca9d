/*
 * Runs tab changes on MainActivity as Runnables. Case 0 selects tab 1 and then posts case 2 to the
 * tab bar, so the CourseFragment's inner tab switches after the selection is handled. Case 1
 * refreshes fragment 0, and any other caseId selects tab 0.
 */
package app.action

import com.obvario.nnzwyh.activity.MainActivity
import com.obvario.nnzwyh.fragment.CourseFragment

class MainTabRunnable(
    @JvmField val activity: MainActivity,
    @JvmField val caseId: Int
) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> {
                activity.binding.tabs.selectTab(1)
                activity.binding.tabs.post(MainTabRunnable(activity, 2))
            }
            1 -> {
                activity.fragments.get(0).refresh(true)
            }
            2 -> {
                (activity.fragments.get(1) as CourseFragment).switchTab(1)
            }
            else -> {
                activity.binding.tabs.selectTab(0)
            }
        }
    }
}

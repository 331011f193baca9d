/*
 * Routes a hot-train click by type: type 0 toggles fullscreen and every other type starts the
 * apply-fee flow. The clicked view is ignored.
 */
package app.action

import app.landing.ApplyNavigation
import com.obvario.nnzwyh.activity.HotTrainActivity

class HotTrainClickListener(private val activity: HotTrainActivity, private val type: Int) :
    (Any) -> Unit {

    override fun invoke(view: Any) {
        when (type) {
            0 -> activity.toggleFullscreen()
            else -> ApplyNavigation.handleApplyFee(activity)
        }
    }
}

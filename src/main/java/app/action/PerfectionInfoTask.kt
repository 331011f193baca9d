/*
 * Runs one follow-up of the tag form, chosen by step. Step 0 moves to the next item and step 1
 * saves the collected answers. Any other step starts perfectionInfoCollector in the view model's
 * scope, so that work is tied to the view model rather than the activity.
 */
package app.action

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.account.MapRepeatBlock
import app.account2.perfectionInfoCollector
import com.obvario.nnzwyh.activity.PerfectionInfoActivity
import kotlinx.coroutines.launch

class PerfectionInfoTask(
    private val activity: PerfectionInfoActivity,
    private val step: Int
) : Function0<Unit> {
    override fun invoke() {
        when (step) {
            0 -> { activity.currentIndex++; activity.showCurrentItem() }
            1 -> {
                // toMap keeps the last pair for a repeated field.
                val map = activity.answers.value.toMap()
                activity.lifecycleScope.launch(block = MapRepeatBlock(activity, true, map, AuthAction.saveAccount))
            }
            else -> {
                val vm = activity.viewModel
                vm.viewModelScope.launch { perfectionInfoCollector(vm) }
            }
        }
    }
}

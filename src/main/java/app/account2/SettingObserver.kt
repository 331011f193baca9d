/*
 * Ignores the received value and sets settingResult to true when which is 0, and to false for any
 * other value.
 */
package app.account2

import com.obvario.nnzwyh.viewmodel.SettingViewModel

internal class SettingObserver(
    private val settingViewModel: SettingViewModel,
    private val which: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (which) {
            0 -> settingViewModel.settingResult.value = true
            else -> {
                settingViewModel.settingResult.value = false
            }
        }
    }
}

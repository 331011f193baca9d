package app.ui.click

import android.view.KeyEvent
import android.view.View
import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.tabs.BottomRoundNavigation
import com.obvario.nnzwyh.tabs.SpecialTab

class ClickListener(
    private val target: KeyEvent.Callback,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0: back button of an activity, otherwise a tab of the bottom navigation
        when (kind) {
            // The cast follows kind: 0 needs a BaseActivity target, any other kind a
            // BottomRoundNavigation target and a SpecialTab view.
            0 -> (target as BaseActivity<*>).onBackPressed()
            else -> (target as BottomRoundNavigation).selectTab(v as SpecialTab)
        }
    }
}

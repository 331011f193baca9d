package statusbar

import common.ActivityStack

/**
 * Status bar, loading and log hooks. All of them do nothing but dismissLoading, which closes the
 * top screen's loading dialog.
 */
object StatusBarHelper {
    @JvmField
    var initFlag: Int = 0

    @JvmStatic
    fun init() {}

    @JvmStatic
    fun refresh() {}

    @JvmStatic
    fun reset() {}

    @JvmStatic
    fun prepare() {}

    @JvmStatic
    fun apply() {}

    @JvmStatic
    fun setLight() {}

    @JvmStatic
    fun log() {}

    @JvmStatic
    fun dismissLoading() {
        ActivityStack.top()?.dismissLoading()
    }
}

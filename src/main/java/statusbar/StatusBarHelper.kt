package statusbar

import common.ActivityStack

/**
 * Where the code traced its state (status bar, loading, logs). The trace calls did nothing a user
 * sees and stay no-ops; dismissLoading closes the top screen's loading dialog.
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

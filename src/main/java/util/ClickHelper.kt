package util

import common.ActivityStack

object ClickHelper {
    /** Runs [action] with the screen on top. */
    @JvmStatic
    fun bind(action: (Any?) -> Unit) {
        ActivityStack.top()?.let(action)
    }
}

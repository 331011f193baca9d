package app.util

import common.ActivityStack

/** Runs a task for the screen on top (null when none). */
object TaskRunner {
    @JvmStatic
    fun run(task: (Any?) -> Unit) {
        task(ActivityStack.top())
    }
}

package app.action

/** Runs [action] where a Runnable is wanted (a Handler post); [kind] tells the posting sites apart. */
class ActionRunnable(private val action: () -> Any?, private val kind: Int) : Runnable {
    override fun run() {
        action()
    }
}

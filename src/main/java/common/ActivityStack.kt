package common

import com.obvario.nnzwyh.base.BaseActivity
import java.lang.ref.WeakReference
import java.util.Stack

/** The app's open screens, oldest first (BaseActivity adds itself in onCreate, removes itself in onDestroy). */
object ActivityStack {
    @JvmStatic
    val activities = Stack<WeakReference<BaseActivity<*>>>()

    /** Drops the entries of screens already gone. */
    @JvmStatic
    fun refresh() {
        activities.removeAll { it.get() == null }
    }

    /** The screen on top, or null. */
    @JvmStatic
    fun top(): BaseActivity<*>? {
        refresh()
        return activities.lastOrNull()?.get()
    }
}

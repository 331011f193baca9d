package app.landing

import android.app.Activity

/**
 * Reads an extra from the activity's intent. Kind 0 reads a Serializable extra and falls back to
 * invoking [fallback] as a function; any other kind reads a String extra and falls back to [fallback] itself.
 */
class IntentExtraProvider(
    val activity: Activity,
    val key: String,
    val fallback: Any?,
    val kind: Int
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Kind 0 casts fallback to a function, so it must be a () -> Any? here. A null intent also
        // falls back.
        0 -> activity.intent?.getSerializableExtra(key) ?: (fallback as () -> Any?).invoke()
        else -> activity.intent?.getStringExtra(key) ?: fallback as String?
    }
}

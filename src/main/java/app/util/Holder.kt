package app.util

/** One value that a request's completion clears. */
class Holder {
    @JvmField
    var value: Any? = null
}

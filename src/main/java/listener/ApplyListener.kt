package listener

/** The apply button of the free-apply dialogs. */
fun interface ApplyListener {
    fun onApply()
}

package i6

object m_2 : Function1<Any?, Boolean> {
    /**
     * Holds only for null, whatever the type of the argument.
     */
    override fun invoke(it: Any?): Boolean = it == null
}

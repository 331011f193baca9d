/*
 * Singleton predicate that returns true only for null arguments.
 */
package kotlin.sequences

object IsNullPredicate : Function1<Any?, Boolean> {
    override fun invoke(it: Any?): Boolean = it == null
}

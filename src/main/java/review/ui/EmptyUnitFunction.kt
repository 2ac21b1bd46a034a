/*
 * A shared no-argument function that does nothing when invoked.
 */
package review.ui

object EmptyUnitFunction : Function0<Unit> {
    override fun invoke() {
    }
}

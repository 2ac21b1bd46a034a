/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package app.promotion.ui

object NoOpLambda : () -> Unit {
    override fun invoke() {}
}

/*
 * Shared no-argument callback whose invocation does nothing and returns Unit.
 */
package app.generalcontent.ui

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}

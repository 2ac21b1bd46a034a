/*
 * Shared click handler that does nothing, used wherever a callback is required.
 */
package app.ui.compose5

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}

/*
 * Callback that does nothing, for places that need a () -> Unit.
 */
package app.login

object NoOpAction : () -> Unit{
    override fun invoke() {
        return
    }
}

/*
 * Shared singleton callback that ignores every invocation and returns Unit.
 */
package app.account.ui

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}

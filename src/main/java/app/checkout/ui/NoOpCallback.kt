/*
 * Shared zero-argument callback that does nothing, usable wherever a () -> Unit is required.
 */
package app.checkout.ui

internal object NoOpCallback : Function0<Unit> {
    override fun invoke() {
    }
}

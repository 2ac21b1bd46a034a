/*
 * Singleton of type () -> Unit whose invoke does nothing when called.
 */
package payment.ui

object NoOpCallback : (() -> Unit) {
    override fun invoke() {
    }
}

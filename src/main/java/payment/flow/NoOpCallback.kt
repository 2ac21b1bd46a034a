/*
 * Callback that ignores its call and returns immediately, doing nothing.
 */
package payment.flow

internal object NoOpCallback : () -> Unit {
    override fun invoke() {
        return
    }
}

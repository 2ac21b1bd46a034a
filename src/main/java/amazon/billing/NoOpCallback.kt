/*
 * Provides one shared zero-argument function value whose invocation does nothing.
 */
package amazon.billing

object NoOpCallback : (() -> Unit) {
    override operator fun invoke() {}
}

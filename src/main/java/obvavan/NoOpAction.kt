/*
 * A shared zero-argument function whose invoke does nothing.
 */
package obvavan

object NoOpAction : (() -> Unit) {
    override fun invoke() {}
}

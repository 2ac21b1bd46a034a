/*
 * A single shared function object whose invocation does nothing, usable wherever a no-argument
 * callback is required.
 */
package app.orders.success

object NoOpLambda : () -> Unit {
    override fun invoke() {}
}

/*
 * A suspend function with an empty body; calling it does nothing.
 */
package app.product.coroutines

internal suspend fun noOpSuspendTask() {
}

/*
 * Suspending function with an empty body, so it returns at once.
 */
package app.cart.coroutines

suspend fun noOpSuspend() {
}

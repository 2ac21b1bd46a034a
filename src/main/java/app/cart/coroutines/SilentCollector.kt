/*
 * Suspending function with no effect beyond returning Unit.
 */
package app.cart.coroutines

suspend fun SilentCollector() = Unit

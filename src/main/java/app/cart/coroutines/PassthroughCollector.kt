/*
 * A suspending no-op that does nothing and returns Unit.
 */
package app.cart.coroutines

suspend fun PassthroughCollector() = Unit

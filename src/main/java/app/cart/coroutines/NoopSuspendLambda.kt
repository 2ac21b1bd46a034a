/*
 * Suspending function that does nothing and returns Unit.
 */
package app.cart.coroutines

internal suspend fun noopSuspendLambda() = Unit

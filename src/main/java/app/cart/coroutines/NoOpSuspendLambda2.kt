/*
 * Suspending step with an empty body, so calling it has no effect.
 */
package app.cart.coroutines

internal suspend fun NoOpSuspendLambda2() {
}

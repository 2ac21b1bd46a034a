/*
 * A suspending function with an empty body; calling it does nothing.
 */
package app.product.coroutines

suspend fun NoOpJob() {}

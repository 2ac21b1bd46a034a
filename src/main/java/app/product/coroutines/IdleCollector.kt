/*
 * Takes no arguments and has no body, so a call has no effect.
 */
package app.product.coroutines

internal suspend fun idleCollector(

) {
}

/*
 * Suspend function with an empty body; calling it does nothing and returns at once.
 */
package app.product.coroutines

internal suspend fun emptyCollector(

) {
}

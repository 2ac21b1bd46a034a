/*
 * A private suspending function whose empty body returns at once.
 */
package app.product.coroutines

private suspend fun emptyFlowCoroutine() {
}

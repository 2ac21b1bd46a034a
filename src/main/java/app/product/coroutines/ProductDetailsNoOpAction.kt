package app.product.coroutines

/**
 * Does nothing when invoked.
 */
suspend fun ProductDetailsNoOpAction() {

}

package app.cart.coroutines

/**
 * Has no suspension point, so a call returns at once.
 */
suspend fun EmptyContinuationLambda() {
    // Intentionally does nothing.
}

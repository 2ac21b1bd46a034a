package app.cart.coroutines

/**
 * Flow start action that does nothing.
 */
suspend fun noOpLambda2() {
}

package app.product.coroutines

/**
 * Suspend callback whose invoke does nothing and returns at once.
 */
internal class EmptySuspendLambda3 {
    suspend fun invoke() {
        // No-op
    }
}

package app.product.coroutines

// No-op suspend lambda
suspend fun emptySuspendLambda5(it: Any?) {}

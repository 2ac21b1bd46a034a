package app.cart.coroutines

import kotlinx.coroutines.flow.FlowCollector

// Start handler that does nothing.
internal suspend fun <T> FlowCollector<T>.EmptySuspendLambda() {}

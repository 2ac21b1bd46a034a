package app.cart.coroutines

import kotlinx.coroutines.flow.FlowCollector

/**
 * Never emits to the collector, so a flow using it adds no value.
 */
suspend fun NoOpSuspendTask(it: FlowCollector<Unit>) {
    // no-op
}

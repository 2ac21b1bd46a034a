package app.cart.coroutines

import kotlinx.coroutines.flow.FlowCollector

/**
 * Never emits to the collector, so a flow using it adds no value.
 */
suspend fun NoOpSuspendTask(it: FlowCollector<Unit>) {
    // no-op
}

/** The same step as the compiled callers create it (NoOpSuspendTask(2, null): arity, continuation), for an onStart. */
@Suppress("UNUSED_PARAMETER")
fun NoOpSuspendTask(arity: Int, continuation: Any?): suspend (FlowCollector<Any?>) -> Unit = { }

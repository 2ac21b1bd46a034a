/*
 * Suspend block on a Unit flow collector that does nothing and emits nothing.
 */
package app.cart.coroutines

import kotlinx.coroutines.flow.FlowCollector

class NoOpLambda : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        // no-op
    }
}

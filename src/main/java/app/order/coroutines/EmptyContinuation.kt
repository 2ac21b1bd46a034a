/*
 * Does nothing with its collector; FetchOrderSuccess passes it as a no-op mapper.
 */
package app.order.coroutines

import kotlinx.coroutines.flow.FlowCollector

class EmptyContinuation : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        // no-op
    }
}

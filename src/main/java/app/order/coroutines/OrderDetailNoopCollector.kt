/*
 * Does nothing; serves as an onStart step that changes no state.
 */
package app.order.coroutines

import kotlinx.coroutines.flow.FlowCollector

class OrderDetailNoopCollector {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        // no-op
    }
}

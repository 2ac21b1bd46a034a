/*
 * Returns immediately without using its collector, the same as NoOpSuspendAction.
 */
package app.cart.coroutines

import kotlinx.coroutines.flow.FlowCollector

suspend fun NoOpSuspendStep(it: FlowCollector<Unit>) {
    // no-op
}

/*
 * Does nothing with its collector and returns immediately when called.
 */
package app.cart.coroutines

import kotlinx.coroutines.flow.FlowCollector

suspend fun NoOpSuspendAction(it: FlowCollector<Unit>) {
    // no-op
}

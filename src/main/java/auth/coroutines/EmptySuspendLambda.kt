/*
 * Supplies a suspend callable that takes a flow collector and does nothing with it.
 */
package auth.coroutines

import kotlinx.coroutines.flow.FlowCollector

class EmptySuspendLambda {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        // Intentionally does nothing.
    }
}

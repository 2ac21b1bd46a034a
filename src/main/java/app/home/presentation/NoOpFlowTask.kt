package app.home.presentation

import kotlinx.coroutines.flow.FlowCollector

// Start action that does nothing before the flow is collected.
class NoOpFlowTask : suspend (FlowCollector<*>) -> Unit {

    /**
     * Emits nothing, so collectors receive only the upstream values.
     */
    override suspend fun invoke(collector: FlowCollector<*>) {
    }
}

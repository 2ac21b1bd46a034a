package app.ui.text

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that collects from a flow and executes a given lambda on each emitted value.
 *
 * @param action The lambda to be executed on each emitted value.
 */
class FunctionFlowCollector(private val action: (value: Any?) -> Unit) : FlowCollector<Any?> {

    /**
     * The action runs synchronously, so the upstream flow waits until it returns.
     */
    override suspend fun emit(value: Any?) {
        action(value)
    }

}

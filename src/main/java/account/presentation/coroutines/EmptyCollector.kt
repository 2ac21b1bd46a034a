package account.presentation.coroutines

import kotlinx.coroutines.flow.FlowCollector

/**
 * No-op pre-collection action for flows that need no setup.
 */
class EmptyCollector {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        // Nothing to run before collection starts
    }
}

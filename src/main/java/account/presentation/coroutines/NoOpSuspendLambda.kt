/*
 * Suspend no-op: invoke takes a flow collector, ignores it and returns Unit.
 */
package account.presentation.coroutines

import kotlinx.coroutines.flow.FlowCollector

class NoOpSuspendLambda {

    suspend operator fun invoke(collector: FlowCollector<*>) = Unit

}

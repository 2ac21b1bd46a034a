/*
 * Suspend invoke that ignores the given flow collector and returns Unit.
 */
package account.presentation.coroutines

import kotlinx.coroutines.flow.FlowCollector

class EmptyCoroutineLambda {

    suspend operator fun invoke(collector: FlowCollector<*>) = Unit

}

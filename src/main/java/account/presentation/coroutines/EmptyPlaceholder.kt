/*
 * Does nothing when invoked and ignores its collector argument.
 */
package account.presentation.coroutines

import kotlinx.coroutines.flow.FlowCollector

class EmptyPlaceholder {
    suspend operator fun invoke(collector: FlowCollector<*>) {}
}

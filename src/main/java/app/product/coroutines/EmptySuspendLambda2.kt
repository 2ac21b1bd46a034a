/*
 * A suspend lambda on a FlowCollector that does nothing when invoked.
 */
package app.product.coroutines

import kotlinx.coroutines.flow.FlowCollector

internal class EmptySuspendLambda2 {
    suspend operator fun FlowCollector<Any>.invoke() {}
}

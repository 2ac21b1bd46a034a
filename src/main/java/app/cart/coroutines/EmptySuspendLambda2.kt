package app.cart.coroutines

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector action that does nothing.
 */
internal class EmptySuspendLambda2 {
    /**
     * The collector is ignored; the call returns at once without emitting.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // no-op
    }
}

/*
 * Supplies a suspending collector callback that returns at once without using the collector.
 */
package app.order.coroutines

import flow.ValueCollector

//  Callback no-op
class NoOpSuspendLambda : suspend (ValueCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: ValueCollector<Any?>) {
    }
}

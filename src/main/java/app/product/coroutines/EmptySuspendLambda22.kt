/*
 * Declares a private suspending FlowCollector extension whose body does nothing.
 */
package app.product.coroutines

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<*>.EmptySuspendLambda22() {}

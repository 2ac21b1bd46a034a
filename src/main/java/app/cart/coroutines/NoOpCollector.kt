/*
 * A suspend extension on any FlowCollector whose body does nothing.
 */
package app.cart.coroutines

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.NoOpCollector() {
}

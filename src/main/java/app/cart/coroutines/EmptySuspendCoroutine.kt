/*
 * Suspend function with an empty body, so calling it has no effect.
 */
package app.cart.coroutines

import kotlinx.coroutines.flow.FlowCollector

public suspend fun EmptySuspendCoroutine(it: FlowCollector<*>) {
  
}

/*
 * Supplies a FlowCollector action that does nothing and emits nothing.
 */
package account.presentation.coroutines

import kotlinx.coroutines.flow.FlowCollector

fun <T> emptySuspendAction(): suspend FlowCollector<T>.() -> Unit = {
}

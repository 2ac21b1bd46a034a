/*
 * Returns a flow-collector action that does nothing and emits nothing.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import kotlinx.coroutines.flow.FlowCollector

fun EmptySuspendAction2(): suspend (FlowCollector<Result2<*>>) -> Unit {
    return {}
}

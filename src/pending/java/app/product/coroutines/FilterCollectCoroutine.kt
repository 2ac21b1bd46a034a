/*
 * Matches a result as FlowError or FlowSuccess; both branches evaluate to Unit.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

internal suspend fun FilterCollectCoroutine(p0: Result2<*>) {
    when (p0) {
        is FlowError -> Unit
        is FlowSuccess -> Unit
    }
}

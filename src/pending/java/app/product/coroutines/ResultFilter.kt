/*
 * Checks a result against FlowSuccess and FlowError; neither branch holds statements, so nothing
 * changes after a call.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

internal suspend fun resultFilter(it: Result2<*, *>) {
    when (it) {
        is FlowSuccess -> {}
        is FlowError -> {}
    }
}

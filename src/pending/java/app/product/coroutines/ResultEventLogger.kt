/*
 * Matches a Result2 event as FlowError or FlowSuccess without acting on either.
 */
package app.product.coroutines

import app.checkout.result.Result2
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess

suspend fun resultEventLogger(event: Result2) {
    when (event) {
        is FlowError -> {}

        is FlowSuccess -> {}
    }
}

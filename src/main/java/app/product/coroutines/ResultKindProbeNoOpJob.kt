/*
 * Checks a cart details result against FlowError and FlowSuccess, doing nothing in either branch.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.model.CartDetailsModel

suspend fun ResultKindProbeNoOpJob(result: Result2<CartDetailsModel>) {
    when (result) {
        is FlowError -> {}
        is FlowSuccess -> {}
    }
}

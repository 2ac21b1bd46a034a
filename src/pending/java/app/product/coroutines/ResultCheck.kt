/*
 * Branches on whether a result is FlowSuccess or FlowError; both branches are empty, so a call has
 * no effect.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

internal suspend fun resultCheck(state: Result2<*, *>) {
    when (state) {
        is FlowSuccess -> {  }
        is FlowError -> {  }
    }
}

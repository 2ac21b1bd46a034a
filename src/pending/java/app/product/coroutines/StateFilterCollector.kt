package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

// Results are only consumed; neither outcome triggers any action.
suspend fun filterState(result: Result2) {
    // The else branch covers any other Result2 subtype.
    when (result) {
        is FlowError -> Unit
        is FlowSuccess -> Unit
        else -> Unit
    }
}

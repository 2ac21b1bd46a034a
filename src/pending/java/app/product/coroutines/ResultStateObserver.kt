package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

/**
 * Receives query results; neither outcome changes the view state.
 */
internal class ResultStateObserver : suspend (Result2) -> Unit {
    /**
     * Inspects the result without acting on it.
     */
    override suspend fun invoke(upstreamValue: Result2) {
        // Both branches are empty, so every result is consumed and the view state never changes.
        when (upstreamValue) {
            is FlowSuccess<*> -> {
            }
            is FlowError -> {
            }
        }
    }
}

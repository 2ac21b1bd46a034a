/*
 * Receives each Result2 a flow emits and takes no action on it, so collecting with it consumes the
 * flow without side effects.
 */
package app.home.presentation

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

class FilterTask : suspend (Result2<*>) -> Unit {

    override suspend fun invoke(result: Result2<*>) {
        // Neither outcome needs any handling here.
        if (result !is FlowError && result is FlowSuccess) {

        }
    }
}

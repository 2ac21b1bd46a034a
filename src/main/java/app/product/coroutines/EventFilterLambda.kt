package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

/**
 * Inspects a result without acting on either outcome.
 */
suspend fun EventFilterLambda(result: Result2<*>) {
            if (result !is FlowError) {
                if (result is FlowSuccess<*>) {
                }
            }
}

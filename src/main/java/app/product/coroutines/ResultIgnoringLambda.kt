/*
 * Accepts a Result2 of any type and does nothing for either FlowError or FlowSuccess.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

class ResultIgnoringLambda {
    suspend operator fun invoke(result: Result2<*>) {
        when (result) {
            is FlowError -> {
            }

            is FlowSuccess -> {
            }
        }
    }
}

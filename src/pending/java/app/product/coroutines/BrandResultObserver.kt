/*
 * Sorts a brand result into error or success; neither branch changes any state.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

internal suspend fun BrandResultObserver(result: Result2) {
    if (result is FlowError) {
    } else if (result is FlowSuccess) {
    }
}

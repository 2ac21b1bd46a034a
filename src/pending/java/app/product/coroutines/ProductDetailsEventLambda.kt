/*
 * Handles a product details result. Success and error both clear the loading flag, and an error
 * also shows a snackbar built from the error's message.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel

internal class ProductDetailsEventLambda(private val model: ProductDetailsViewModel) {
    suspend fun invoke(other: Result2<*>) {
        if (other is FlowSuccess) {
            ProductDetailsViewModel.clearLoadingFlag(model)
            return
        }
        if (other is FlowError) {
            ProductDetailsViewModel.clearLoadingFlag(model)
            // The error must be an ErrorInfo, and its message may be null.
            val message = (other.error as ErrorInfo).details.message
            // StringText yields its text directly and ResourceMessage is resolved through the
            // application context; a null message passes null to showSnackbar.
            val string3 = if (message != null) {
                val applicationContext = model.application.applicationContext
                when (message) {
                    is StringText -> message.value
                    is ResourceMessage -> applicationContext.getString(message.resId)
                }
            } else {
                null
            }
            model.showSnackbar(string3, iconRes = 2131231145)
        }
    }
}

/*
 * Both outcomes end the compare screen's loading state. On FlowError the handler also shows a
 * snackbar, taking its text from the error detail: a literal string is used as it is, and a
 * resource message is resolved through the application context.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel

suspend fun productsCompareResultHandler(event: Result2, model: ProductsCompareViewModel) {
    when (event) {
        is FlowError -> {
            model.stopLoading()
            // The error is cast to ErrorInfo, so any other error type throws here.
            val message = (event.error as ErrorInfo).detail.message
            val msg = if (message != null) {
                val applicationContext = model.application.applicationContext
                when (message) {
                    is StringText -> message.value
                    is ResourceMessage -> applicationContext.getString(message.resId)
                }
            } else {
                // When the detail has no message, showSnackbar receives null text.
                null
            }
            model.showSnackbar(msg, iconRes = 2131231145)
        }

        is FlowSuccess -> {
            model.stopLoading()
        }
    }
}

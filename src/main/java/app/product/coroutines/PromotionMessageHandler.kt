/*
 * Turns a result into UI feedback: success hides loading, an error also shows a snackbar, and any
 * other result is ignored.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.product.presentation.viewmodel.PromotionViewModel

suspend fun PromotionViewModel.handlePromotionResult(result: Result2<*>) {
    if (result is FlowSuccess) {
        hideLoading()
    } else if (result is FlowError) {
        hideLoading()
        // The error must be an ErrorInfo or the cast throws, and a null message is passed on as
        // null.
        showSnackbar((result.error as ErrorInfo).details.message?.let { message ->
            val context = application.applicationContext
            when (message) {
                is StringText -> message.value
                is ResourceMessage -> context.getString(message.resId)
            }
        }
        )
    }
}

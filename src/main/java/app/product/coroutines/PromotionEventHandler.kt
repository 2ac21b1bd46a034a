/*
 * Handles a finished checkout-flow result for the promotion screen. Both FlowError and FlowSuccess
 * hide the loading indicator, and an error also shows a snackbar with the error's message text.
 * Any other Result2 is ignored.
 */
package app.product.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.product.presentation.viewmodel.PromotionViewModel
import app.common.error.ErrorInfo

internal class PromotionEventHandler(
    private val viewModel: PromotionViewModel
) {
    suspend operator fun invoke(result: Result2<*>) {
        if (result is FlowError) {
            viewModel.hideLoading()
            // The error must be an ErrorInfo, or this cast throws.
            val rm = (result.error as ErrorInfo).details.message
            val text = if (rm != null) {
                val context = viewModel.application.applicationContext
                // StringText is shown as written, while a ResourceMessage id is looked up through
                // the application context.
                when (rm) {
                    is StringText -> rm.value
                    is ResourceMessage -> context.getString(rm.resId)
                }
            } else {
                null
            }
            // When the message is null, showSnackbar still runs and receives null text.
            viewModel.showSnackbar(text)
        } else if (result is FlowSuccess) {
            viewModel.hideLoading()
        }
    }
}

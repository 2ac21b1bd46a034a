/*
 * Routes one checkout flow result. An error clears the pending state and shows a snackbar with the
 * resolved text and a cross icon. A success passes its data, read as a String, to
 * launchCheckoutJob.
 */
package app.cart.coroutines

import com.dralavel.cart.R
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText

internal suspend fun checkoutErrorHandler(
    viewModel: CheckoutViewModel,
    result: FlowResult
) {
    when (result) {
        is FlowError -> {
            viewModel.resetPendingState()
            // Resolves the error text, reading resource strings through the view model's context
            val message = when (val text = (result.error as ErrorInfo).details.message) {
                // A missing message is passed on as null, so the snackbar gets no text from this
                // handler.
                null -> null
                is StringText -> text.value
                is ResourceMessage -> viewModel.context.getString(text.resId)
            }
            viewModel.showSnackbar(
                message,
                leadingIcon = R.drawable.ic_snackbar_cross
            )
        }

        is FlowSuccess<*> -> viewModel.launchCheckoutJob(result.data as String)
    }
}

/*
 * Handles the email check result: a failure ends loading and shows an error snackbar, and a
 * success submits the order.
 */
package app.cart.coroutines

import com.dralavel.cart.R
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess

internal suspend fun deliveryAddressResultHandler(
    viewModel: DeliveryAddressViewModel,
    it: FlowResult<*, *>
) {
    when (it) {
        is FlowError<*> -> {
            viewModel.resetLoading()
            // The error's own details are not shown, so every failure gets this same text.
            viewModel.showSnackbar(
                "Something went wrong",
                icon = R.drawable.ic_snackbar_cross
            )
        }

        is FlowSuccess<*> -> viewModel.submitOrder()
    }
}

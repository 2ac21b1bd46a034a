/*
 * Handles one billing address result: an error clears loading and shows a "Something Went Wrong"
 * snackbar with an icon resource, while a success starts a refresh on the view model.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import result.Result

suspend fun addBillingAddressEventCollector(
    event: Result,
    viewModel: AddBillingAddressViewModel
) {
    when (event) {
        is FlowError -> {
            viewModel.clearLoading()
            viewModel.showSnackbar("Something Went Wrong", iconRes = 2131231145)
        }

        is FlowSuccess -> {
            viewModel.launchRefresh()
        }
    }
}

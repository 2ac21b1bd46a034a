/*
 * Handles a save-billing-address result. An error sets the error state, clears isAddressSaved and
 * shows a snackbar. A success sets isAddressSaved before calling launchRefresh.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import kotlinx.coroutines.flow.update

internal suspend fun addBillingAddressResultHandler2(value: Result2, viewModel: AddBillingAddressViewModel) {
    if (value is FlowError) {
        viewModel.setError()
        viewModel.uiState.update { it.copy(isAddressSaved = false) }
        // Icon is a drawable resource id
        viewModel.showSnackbar("Something Went Wrong", iconRes = 2131231145)
    } else if (value is FlowSuccess) {
        viewModel.uiState.update { it.copy(isAddressSaved = true) }
        // isAddressSaved is already true when this call is made.
        viewModel.launchRefresh()
    }
}

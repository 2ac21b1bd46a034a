/*
 * Puts the given billing address view model into its editable state.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel

suspend fun AddBillingRefreshTask(
    viewModel: AddBillingAddressViewModel
) {
    viewModel.setEditable()
}

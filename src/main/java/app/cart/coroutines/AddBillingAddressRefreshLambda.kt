/*
 * Marks the billing address view model editable when a refresh runs.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel

internal suspend fun AddBillingAddressRefreshLambda(viewModel: AddBillingAddressViewModel) {
    viewModel.setEditable()
}

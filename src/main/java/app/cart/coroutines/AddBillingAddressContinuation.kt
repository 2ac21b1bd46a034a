/*
 * Suspending wrapper that only calls the view model's submitBillingAddress.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel

internal suspend fun resumeAddBillingAddress(viewModel: AddBillingAddressViewModel) {
    viewModel.submitBillingAddress()
}

/*
 * Loads the saved addresses and feeds them through ActionFlow with the billing refresh lambda,
 * collecting the results with BillingAddressResultHandler. collectLatest drops an unfinished
 * handler when newer results arrive.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import flows.ActionFlow
import kotlinx.coroutines.flow.collectLatest

private suspend fun AddBillingAddressLoadLambda(
    viewModel: AddBillingAddressViewModel
) {
    val addresses = viewModel.checkoutUseCase.addressRepository.getAddresses()
    ActionFlow(BillingAddressRefreshLambda(viewModel, null), addresses)
        .collectLatest(BillingAddressResultHandler(viewModel, null))
}

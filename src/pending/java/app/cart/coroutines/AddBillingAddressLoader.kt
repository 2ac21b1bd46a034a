/*
 * Submits the billing form's email through the order repository. BillingAddressSaveCoroutine runs
 * when collection starts, and each result goes to AddBillingAddressResultHandler.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun loadAddBillingAddress(viewModel: AddBillingAddressViewModel) {
    viewModel.orderRepository.submitEmail(viewModel.uiState.value.emailAddress.current().value.text).onStart(
        BillingAddressSaveCoroutine(viewModel, null)
    ).collectLatest(AddBillingAddressResultHandler(viewModel, null))
}

/*
 * Loads the saved addresses, calling DeliveryAddressStartLambda when the flow starts and
 * DeliveryAddressResultLambda for each result.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun LoadAddress(viewModel: DeliveryAddressViewModel) {
    val flow = viewModel.checkoutUseCase
        .addressRepository
        .getAddresses()
        .onStart { DeliveryAddressStartLambda(viewModel) }

    // collectLatest cancels the handling of a result that is still running when a newer one
    // arrives.
    flow.collectLatest { result ->
        DeliveryAddressResultLambda(viewModel, result)
    }
}

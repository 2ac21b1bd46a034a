/*
 * Disables the continue button in the delivery address uiState first, then sets the view model's
 * submitting state.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import kotlinx.coroutines.flow.update

private suspend fun DeliveryAddressResetLambda2(deliveryAddressViewModel: DeliveryAddressViewModel) {
    deliveryAddressViewModel.uiState.update {
        it.copy(
            isContinueEnabled = false,
        )
    }

    deliveryAddressViewModel.setSubmitting()
}

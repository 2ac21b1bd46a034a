/*
 * Clears isAddressSaved in the UI state first, then clears loading on the billing-address view
 * model.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import kotlinx.coroutines.flow.update

internal suspend fun AddBillingAddressViewModel.addBillingAddressClearErrorAction() {
    uiState.update { it.copy(isAddressSaved = false) }
    clearLoading()
}

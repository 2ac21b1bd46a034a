/*
 * Sets loading to true in the checkout UI state and keeps every other field.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.update

internal suspend fun CheckoutViewModel.checkoutStateResetAction() {
    uiState.update { it.copy(loading = true) }
}

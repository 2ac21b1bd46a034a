/*
 * Only switches the pickup person details view model to its loading display.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel

suspend fun pickupDetailsSaveCoroutine(viewModel: PickupPersonDetailsViewModel) {
    viewModel.showLoading()
}

/*
 * Loads pickup-person details from the checkout use case. refreshPickupPersonDetails runs before
 * the first value, and any upstream exception is shown as a default error.
 */
package app.cart.coroutines

import app.common.error.ErrorCodes
import app.common.error.ErrorInfo
import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun pickupPersonDetailsLoader2(viewModel: PickupPersonDetailsViewModel) {
    val flow = viewModel.checkoutUseCase
        .getPickupFromData
        .invoke()
        .onStart { refreshPickupPersonDetails(viewModel) }
        .catch { viewModel.showError(ErrorInfo(ErrorCodes.DEFAULT_ERROR)) }
    // A newer result cancels a handler call that has not finished.
    flow.collectLatest { value -> pickupPersonDetailsResultHandler(value, viewModel) }
}

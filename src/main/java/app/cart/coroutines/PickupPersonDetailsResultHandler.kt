/*
 * Routes a pickup-details result. An error resets the form, while a success navigates back or
 * forward depending on the step the screen was opened from.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.navigation.CheckoutStep
import pickup.NavigateBack
import app.pickup.NavigateForward
import com.dralavel.cart.presentation.viewmodel.PickupPersonDetailsViewModel

internal suspend fun pickupPersonDetailsResultHandler(value: Result2<*>, viewModel: PickupPersonDetailsViewModel) {
    if (value is FlowError) {
        viewModel.resetForm()
    } else if (value is FlowSuccess) {
        // fromScreen is read when the success arrives. CHECKOUT sends NavigateBack, and any other
        // value sends NavigateForward.
        if (viewModel.uiState.value.fromScreen == CheckoutStep.CHECKOUT) {
            viewModel.sendRequest(NavigateBack)
        } else {
            viewModel.sendRequest(NavigateForward)
        }
    }
}

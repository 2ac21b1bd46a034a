package app.cart.coroutines

import app.cart2.CartCheckoutEvent
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.model.CartState
import app.model.DeliveryOption
import com.dralavel.cart.presentation.viewmodel.CartViewModel

/**
 * Handles one cart load result: clears loading on error; on success it may
 * refresh the cart or send the checkout event, then applies the loaded cart.
 */
suspend fun cartEventCollector2(result: Result2, viewModel: CartViewModel) {
    when (result) {
        is FlowError -> {
            viewModel.clearLoading()
        }
        is FlowSuccess -> {
            if (viewModel.hasCartItems) {
                val uiState = viewModel.uiState
                // A null isStorePickupEnable counts as enabled, so Checkout is sent only when
                // pickup is explicitly false or Delivery is chosen.
                if (uiState.value.isStorePickupEnable != false && uiState.value.deliveryMethod != DeliveryOption.Delivery) {
                    viewModel.refreshCart()
                } else {
                    viewModel.sendRequest(CartCheckoutEvent.Checkout)
                }
            }
            // Runs after that choice and even when the cart has no items; the cast fails if data
            // is not a CartState.
            viewModel.applyCartState(result.data as CartState)
        }
        // Loading state — no action needed
        else -> {}
    }
}

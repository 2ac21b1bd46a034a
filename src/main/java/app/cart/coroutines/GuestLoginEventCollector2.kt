/*
 * Copies a successful cart result into the guest-login UI state. It sets the store-pickup flag and
 * three address-availability flags, then clears cartDataLoading. Each field is written by its own
 * compare-and-set retry, so fields changed concurrently by other code are kept. A non-success
 * result writes nothing, so cartDataLoading keeps its current value.
 */
package app.cart.coroutines

import app.model.CartDetailsModel
import com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import kotlinx.coroutines.flow.update

class GuestLoginEventCollector2(private val viewModel: GuestLoginViewModel) : suspend (Result2<CartDetailsModel>) -> Unit {
    override suspend fun invoke(result: Result2<CartDetailsModel>) {
        if (result is FlowSuccess) {
            val data = result.data
            val state = viewModel.uiState
            // compare-and-set loops, each retried until no concurrent update interferes
            do {
                val current = state.value
            } while (!state.compareAndSet(current, current.copy(isStorePickupEnable = data.isStorePickupEnable)))

            // The check `?.isNotEmpty() == true` treats null as unavailable. A null or empty
            // shipping address gives false, and a non-empty one gives true.
            if (data.shippingAddress?.isNotEmpty() == true) {
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, current.copy(shippingAddressAvailable = true)))
            } else
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, current.copy(shippingAddressAvailable = false)))

            // Billing is checked only for null, so an empty billing address still counts as
            // available.
            if (data.billingAddress != null) {
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, current.copy(billingAddressAvailable = true)))
            } else
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, current.copy(billingAddressAvailable = false)))

            // Pickup follows the same rule as shipping: null or empty means unavailable.
            if (data.pickupAddress?.isNotEmpty() == true) {
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, current.copy(pickupAddressAvailable = true)))
            } else
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, current.copy(pickupAddressAvailable = false)))
            // The cart's addresses are known: the loading that GuestLoginResetLambda started ends.
            state.update { it.copy(cartDataLoading = false) }
        }
    }
}

/*
 * Turns checkout details into delivery-method screen state. The loading indicator is hidden first.
 * Then the item list and the raw details are stored, and a set of availability flags is derived
 * from them. The last step clears the loading flag. Every flag is written on both branches of its
 * check, so each success fully replaces the values left by an earlier emission. Error and any
 * other results are ignored and leave the state unchanged.
 */
package app.cart.coroutines

import app.checkout.model.CheckoutDetailsModel
import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.checkout.result.FlowError
import app.checkout.result.Result2 as FlowResult
import app.checkout.result.FlowSuccess

internal class DeliveryMethodCollector(
    private val viewModel: DeliveryMethodViewModel
) : FlowCollector<FlowResult<CheckoutDetailsModel>> {

    override suspend fun emit(value: FlowResult<CheckoutDetailsModel>) {
        when (value) {
            is FlowSuccess -> {
                viewModel.hideLoading()
                val data = value.data
                // Null entries are dropped. A null checkoutItems leaves products null, which
                // stores a null productList and sends both product checks below to their else
                // branches.
                val products = data.checkoutItems?.filterNotNull()

                viewModel.uiState.update {
                    it.copy(
                        productList = products,
                        dataList = data
                    )
                }

                // Only an explicit false counts as unavailable, and null is treated as available.
                // For example, items with storesAvailable false, null and true list just the first
                // one and set isStoresNotAvailable to true.
                val unavailableStores = products?.filter { item -> item.storesAvailable == false }
                // An empty or null result resets the list to empty and the flag to false, rather
                // than keeping values from a previous emission.
                if (unavailableStores != null && unavailableStores.isNotEmpty()) {
                    viewModel.uiState.update { state ->
                        state.copy(
                            storesNotAvailableProducts = unavailableStores,
                            isStoresNotAvailable = true
                        )
                    }
                } else {
                    viewModel.uiState.update { state ->
                        state.copy(
                            storesNotAvailableProducts = emptyList(),
                            isStoresNotAvailable = false
                        )
                    }
                }

                // This uses the same rule as the store check above, applied to storePickupEnable.
                // Only items explicitly set to false are listed as having pickup disabled.
                val pickupDisabledProducts = products?.filter { item -> item.storePickupEnable == false }
                if (pickupDisabledProducts != null && pickupDisabledProducts.isNotEmpty()) {
                    viewModel.uiState.update { state ->
                        state.copy(
                            storePickupNotAvailableProducts = pickupDisabledProducts,
                            isStorePickupDisabled = true
                        )
                    }
                } else {
                    viewModel.uiState.update { state ->
                        state.copy(
                            storePickupNotAvailableProducts = emptyList(),
                            isStorePickupDisabled = false
                        )
                    }
                }

                // The shipping and billing checks look only at null. Any present address object
                // counts as available, even one with blank fields.
                if (data.shippingAddress != null) {
                    viewModel.uiState.update { state ->
                        state.copy(shippingAddressAvailable = true)
                    }
                } else {
                    viewModel.uiState.update { state ->
                        state.copy(shippingAddressAvailable = false)
                    }
                }

                if (data.billingAddress != null) {
                    viewModel.uiState.update { state ->
                        state.copy(billingAddressAvailable = true)
                    }
                } else {
                    viewModel.uiState.update { state ->
                        state.copy(billingAddressAvailable = false)
                    }
                }

                val pickupAddress = data.pickupAddress
                // Here both null and empty count as missing, so an empty pickup address sets
                // pickupAddressAvailable to false.
                if (!pickupAddress.isNullOrEmpty()) {
                    viewModel.uiState.update { state ->
                        state.copy(pickupAddressAvailable = true)
                    }
                } else {
                    viewModel.uiState.update { state ->
                        state.copy(pickupAddressAvailable = false)
                    }
                }

                // The loading flag is cleared last, only after every derived field has been
                // written.
                viewModel.uiState.update {
                    it.copy(loading = false)
                }
            }
            is FlowError -> Unit
            else -> Unit
        }
    }
}

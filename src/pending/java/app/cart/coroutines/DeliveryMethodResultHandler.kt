/*
 * Turns a checkout details result into delivery method UI state. A success hides loading, stores
 * the checkout items, derives two lists from them (items not available in stores and items without
 * store pickup), and sets flags for shipping, billing and pickup addresses, with each flag written
 * by its own uiState update. An error only hides loading.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.checkout.model.CheckoutDetailsModel
import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel
import kotlinx.coroutines.flow.update

class DeliveryMethodResultHandler(private val viewModel: DeliveryMethodViewModel) : suspend (Result2) -> Unit {
    override suspend fun invoke(result: Result2) {
        when (result) {
            is FlowSuccess -> {
                viewModel.hideLoading()
                // A null checkoutItems list is stored as null; both filters below then yield null
                // and take their empty-list branches.
                val productModels = (result.data as CheckoutDetailsModel).checkoutItems
                viewModel.uiState.update {
                  it.copy(productModels = productModels)
                }
                // Only items whose storesAvailable is exactly false are kept, so a null value does
                // not count as unavailable. Example: items with false, true and null give a
                // one-item list and set isUnAvailableProductExists to true.
                val filterCartItems = productModels?.filter { it.storesAvailable == false }
                if (filterCartItems != null && !filterCartItems.isEmpty()) {
                  viewModel.uiState.update {
                    it.copy(
                      filterCartItems = filterCartItems,
                      isUnAvailableProductExists = true
                    )
                  }
                } else {
                  // An empty or null filter result resets the list to empty, so a list from an
                  // earlier result does not stay in the state.
                  viewModel.uiState.update {
                    it.copy(
                      filterCartItems = emptyList(),
                      isUnAvailableProductExists = false
                    )
                  }
                }

                // The same rule applies to storePickupEnable: only an explicit false marks an item
                // as not available for pickup.
                val filterCartItems2 = productModels?.filter { it.storePickupEnable == false }
                if (filterCartItems2 != null && !filterCartItems2.isEmpty()) {
                  viewModel.uiState.update {
                    it.copy(
                      storePickupFilteredList = filterCartItems2,
                      isStorePickupUnAvailableProductExists = true
                    )
                  }
                } else {
                  viewModel.uiState.update {
                    it.copy(
                      storePickupFilteredList = emptyList(),
                      isStorePickupUnAvailableProductExists = false
                    )
                  }
                }
                // Shipping and billing count as available whenever their address object is
                // non-null.
                val isShippingAvailable = (result.data as CheckoutDetailsModel).shippingAddress != null
                if (isShippingAvailable) {
                  viewModel.uiState.update {
                    it.copy(
                      isShippingAvailable = true
                    )
                  }
                } else {
                  viewModel.uiState.update {
                    it.copy(
                      isShippingAvailable = false
                    )
                  }
                }
                val isBillingAvailable = (result.data as CheckoutDetailsModel).billingAddress != null
                if (isBillingAvailable) {
                  viewModel.uiState.update {
                    it.copy(
                      isBillingAvailable = true
                    )
                  }
                } else {
                  viewModel.uiState.update {
                    it.copy(
                      isBillingAvailable = false
                    )
                  }
                }
                // Pickup needs a pickupAddress that is both non-null and non-empty, so an empty
                // value sets isStorePickupAvailable to false.
                val isStorePickupAvailable = !(result.data as CheckoutDetailsModel).pickupAddress.isNullOrEmpty()
                if (isStorePickupAvailable) {
                  viewModel.uiState.update {
                    it.copy(
                      isStorePickupAvailable = true
                    )
                  }
                } else {
                  viewModel.uiState.update {
                    it.copy(
                      isStorePickupAvailable = false
                    )
                  }
                }
            }
            is FlowError -> viewModel.hideLoading()
        }
    }
}

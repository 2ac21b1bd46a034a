/*
 * Marks one shipping address as selected in the checkout UI state when the order repository's item
 * flow succeeds, then reloads checkout data. An error emission only resets the pending state.
 */
package app.cart.coroutines

import app.checkout.model.ShippingAddressItemModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

suspend fun CheckoutSelectShipping(
    viewModel: CheckoutViewModel,
    itemCount: Int,
    item: ShippingAddressItemModel
) {
    // setReadyState runs before the first emission, and collectLatest cancels unfinished handling
    // when a newer emission arrives.
    viewModel.orderRepository.observeItems(itemCount).onStart {
        viewModel.setReadyState()
    }.collectLatest { resource ->
        when (resource) {
            is FlowError -> {
                viewModel.resetPendingState()
            }

            is FlowSuccess<*> -> {
                viewModel.resetPendingState()
                // Null entries are dropped, and each address is flagged only when its id equals
                // item.id, so every entry sharing that id becomes selected.
                val updatedList = viewModel.uiState.value.addressList?.filterNotNull()
                    ?.map { ShippingAddressItemModel.withSelected(it, it.id == item.id) }
                // The first selected entry becomes selectedAddress. A null address list leaves
                // both fields null.
                val defaultAddress = updatedList?.find { it.isSelected == true }
                viewModel.uiState.update {
                    it.copy(
                        addressList = updatedList,
                        selectedAddress = defaultAddress
                    )
                }
                viewModel.loadCheckoutData()
            }

            else -> Unit
        }
    }
}

/*
 * Applies a loaded shipping address list to the checkout view model and marks as selected the
 * address whose id matches the saved address id in the current checkout data. On success it copies
 * that address's region into city and the tapPayId into mobileNumber, then publishes the list and
 * the selection in one state update. On error it shows a snackbar.
 */
package app.cart.coroutines

import app.checkout.model.ShippingAddressWithTapIdModel as CheckoutShippingAddressModel
import app.checkout.model.ShippingAddressItemModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.update

internal class CheckoutAddressCollector(
    private val viewModel: CheckoutViewModel,
) {

    suspend operator fun invoke(it: Result2<*>) {
        when (it) {
            is FlowSuccess<*> -> {
                viewModel.clearLoading()
                val addressList = it.data as CheckoutShippingAddressModel
                val getList = addressList.shippingAddress
                // Only the first address whose id equals the saved address id is chosen. With no
                // match, selectedAddress is null, city becomes null and every address keeps its
                // own isSelected value.
                val selectedAddress: ShippingAddressItemModel? =
                    getList.firstOrNull { item ->
                        item.id ==
                            viewModel.uiState.value.checkoutMainData
                                ?.shippingAddress
                                ?.savedAddressId
                    }
                val newList: List<ShippingAddressItemModel> =
                    getList.map {
                        if (it == selectedAddress) {
                            it.copy(isSelected = true)
                        } else {
                            it
                        }
                    }

                viewModel.city =
                    selectedAddress
                        ?.region
                viewModel.mobileNumber = addressList.tapPayId

                viewModel.uiState.update { state ->
                    state.copy(
                        addressList = newList,
                        selectedAddress = selectedAddress,
                    )
                }
            }

            is FlowError -> {
                viewModel.clearLoading()
                viewModel.showSnackbar(
                    "Something Went Wrong",
                    leadingIcon = 2131231145,
                )
            }

            else -> {}
        }
    }
}

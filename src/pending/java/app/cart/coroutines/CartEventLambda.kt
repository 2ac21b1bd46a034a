/*
 * Applies a cart load result to CartViewModel. Success clears loading and progress, then either
 * reports an empty cart or applies the cart and, for signed-in users, sets the delivery location.
 * Failure clears the same indicators and shows the error message in a snackbar.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.ErrorInfo
import app.model.CartDetailsModel
import model.DeliveryMethod
import app.ui.text.ResourceMessage
import app.ui.text.StringText

private suspend fun CartEventLambda(
    event: Result2<*>,
    viewModel: CartViewModel
) {
    when (event) {
        is FlowSuccess -> {
            viewModel.clearLoading()
            viewModel.clearProgress()
            val cartDetails = event.data as CartDetailsModel

            // A null or empty item list is reported as an empty result, and the cart state is not
            // applied.
            if (cartDetails.cartItems.isNullOrEmpty()) {
                viewModel.setError(DataEmptyError(ErrorCodes.EMPTY_RESULT))
            } else {
                viewModel.applyCartState(cartDetails)
                if (!viewModel.uiState.value.isGuest) {
                    when (viewModel.uiState.value.deliveryMethod) {
                        DeliveryMethod.Shipping -> {
                            // Each shipping address maps to its first default method, or to null.
                            // Only the first entry is used, so with addresses [no default,
                            // default] both codes end up null.
                            val availableShipping =
                                cartDetails.shippingAddress?.map { address ->
                                    address.availableShippingMethod?.firstOrNull { method ->
                                        method.isDefault == true
                                    }
                                }

                            val carrierCode =
                                availableShipping?.let {
                                    it.firstOrNull()?.carrierCode
                                }
                            val methodCode =
                                availableShipping?.let {
                                    it.firstOrNull()?.methodCode
                                }
                            viewModel.setLocation(carrierCode, methodCode)
                        }

                        DeliveryMethod.StorePickup ->
                            if (viewModel.uiState.value.isStoresNotAvailable == false || viewModel.uiState.value.isStorePickupDisabled == false) {
                                viewModel.setLocation("storepickup", "storepickup")
                            }

                        else -> {}
                    }
                }
            }
        }

        is FlowError -> {
            viewModel.clearLoading()
            viewModel.clearProgress()
            val errorInfo = event.error as ErrorInfo
            val errorText = errorInfo.detail.message
            // StringText is used as it is, and ResourceMessage is resolved with the application
            // context; an absent message yields null.
            val message = if (errorText != null) {
                val applicationContext = viewModel.context.applicationContext
                when (errorText) {
                    is StringText -> errorText.value
                    is ResourceMessage -> applicationContext.getString(errorText.resId)
                }
            } else {
                null
            }
            // The icon is passed as a raw resource id.
            viewModel.showSnackbar(message, iconRes = 2131231145)
        }

        else -> {}
    }
}

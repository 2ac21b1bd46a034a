/*
 * Turns one checkout details result into the checkout screen's state. On success it marks the
 * chosen shipping method, filters and re-flags the payment methods, records which delivery types
 * the items use and sets the country. It then writes all of these into uiState in a single update
 * and, for non-guests, launches a further load. On error it resets pending state and shows the
 * error. A result that is neither FlowSuccess nor FlowError changes nothing.
 */
package app.cart.coroutines

import app.checkout.model.CheckoutDetailsModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import status.LoadStatus
import androidx.compose.ui.text.input.TextFieldValue
import app.checkout.model.AvailablePaymentMethod.Companion.withDeferred
import app.model.ShippingMethod
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Applies a checkout details result to the [CheckoutViewModel] UI state,
 * or shows the error of a failed result.
 */
class CheckoutStateUpdateLambda(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke(result: Result2<*>) {
        if (result is FlowSuccess) {
            viewModel.resetPendingState()
            // The success data must be a CheckoutDetailsModel; any other type makes this cast
            // throw ClassCastException.
            val data = result.data as CheckoutDetailsModel
            val shippingAddress = data.shippingAddress
            // Null entries are dropped. A null list stays null here and becomes an empty items
            // list in the state update.
            val checkoutItems = data.checkoutItems?.filterNotNull()

            // Mark the selected shipping method
            val availableShippingMethod = shippingAddress?.availableShippingMethod?.map { method ->
                method.copyWithDefault(method.title == shippingAddress.selectedShippingMethod?.title)
            }

            // Reset available payment methods and drop the Apple Pay ones
            val availablePaymentMethod = data.availablePaymentMethod?.filterNotNull()?.map {
                // The flag is cleared on every method first, so after the loop below at most one
                // method carries it.
                it.withDeferred(false)
            }?.filter { paymentMethod ->
                paymentMethod.code != "apple_pay" &&
                        paymentMethod.code != "tappay_applepay"
            }

            // Determine delivery types
            val defaultDelivery = checkoutItems?.find { item ->
                item.deliveryType == ShippingMethod.STANDARD
            }
            val expressDelivery = checkoutItems?.find { item ->
                item.deliveryType == ShippingMethod.EXPRESS
            }
            // Each find stops at the first item of that type, and only its presence matters: the
            // state flags are true when at least one item has the type.
            val sevenDayDelivery = checkoutItems?.find { item ->
                item.deliveryType == ShippingMethod.SEVEN_DAY
            }

            // Preserve selected payment method
            val selectedPaymentMethodCode = viewModel.selectedPaymentOption?.idForSelection
                ?: (availablePaymentMethod?.find { it.isDefault }?.idForSelection)
                ?: "card_"

            // Mark only the first matching payment method as selected
            var placed = false
            // Matching is by substring, not equality. Example: with code "card_" and ids
            // "card_visa" then "card_master", only card_visa gets the flag, because placed is
            // already true when card_master is checked.
            val updatedPaymentList = availablePaymentMethod?.map { paymentMethod ->
                if (!placed && paymentMethod.idForSelection.contains(selectedPaymentMethodCode)) {
                    placed = true
                    paymentMethod.withDeferred(true)
                } else {
                    paymentMethod
                }
            }
            // Uses the same substring test on the updated list, so it returns the flagged method.
            // It returns null when nothing matched or the payment list is null.
            val selectedMethod = updatedPaymentList?.find { method ->
                method.idForSelection.contains(selectedPaymentMethodCode)
            }

            // Update country
            val countryCode = shippingAddress?.country ?: "QA"
            // Called before the uiState update, so the country is set even if the update below
            // were to fail.
            viewModel.setCountryFromCode(countryCode)

            // Atomically update UiState
            viewModel.uiState.update { state ->
                state.copy(
                    checkoutMainData = data,
                    items = checkoutItems ?: emptyList(),
                    deliveryMethod = availableShippingMethod,
                    paymentMethod = updatedPaymentList,
                    selectedDeliveryMethod = shippingAddress?.selectedShippingMethod,
                    selectedPaymentMethod = selectedMethod,
                    appliedCoupon = data.appliedCoupons?.firstOrNull()?.code ?: "",
                    couponCode = TextFieldValue(
                        data.appliedCoupons?.firstOrNull()?.code ?: ""
                    ),
                    isSevenDaysDelivery = sevenDayDelivery != null,
                    isNormalDelivery = defaultDelivery != null,
                    isExpressDelivery = expressDelivery != null,
                    showGooglePayButton = selectedMethod?.code == "tappay_googlepay",
                    contentViewState = LoadStatus.SUCCESS
                )
            }

            val customerName = data.billingAddress?.telephone
            viewModel.customerName = customerName

            // Saved addresses are loaded for signed-in customers only
            val isFeatureDisabled =
                !viewModel.dataStoreRepository.featureFlags.isGuest()

            // The further load runs only when isGuest() returns false.
            if (isFeatureDisabled) {
                // Launched rather than awaited, so this method returns without waiting for the
                // load to finish.
                viewModel.viewModelScope.launch {
                    checkoutLoadCoroutine(viewModel)
                }
            }

        } else if (result is FlowError) {
            // Pending state is reset on both branches before anything else is shown.
            viewModel.resetPendingState()
            viewModel.showError(result.error)
        }
    }
}

/*
 * Builds the checkout screen state from the checkout details given at construction plus a loaded
 * list of pickup locations. On success it filters the payment methods, chooses the selected one
 * and marks it deferred, and derives delivery-type flags from the checkout items. It writes all of
 * this into uiState in one update, then sets customerName and may start CheckoutLoadCoroutine. On
 * failure it resets the pending state and shows the error.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.checkout.model.CheckoutDetailsModel
import app.checkout.model.PickupFromDataModel
import app.model.ShippingMethod
import app.common.status.LoadStatus
import app.ui.compose.TextValue
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CheckoutStateUpdater(
    private val checkoutInfo: CheckoutDetailsModel,
    private val viewModel: CheckoutViewModel
) {
    suspend operator fun invoke(state: Result2<List<PickupFromDataModel>>) {
        when (state) {
            is FlowSuccess -> {
                val pickupFromList = state.data

                // Apple Pay methods are left out of the payment list
                val originalPaymentList =
                    checkoutInfo.availablePaymentMethod?.map { it.withDeferred(false) }
                        ?.filter { it.code != "apple_pay" && it.code != "tappay_applepay" }

                val checkoutItems = checkoutInfo.checkoutItems

                // Each delivery flag set below only records whether any checkout item has that
                // type; a null item list makes all three null, so every flag is false.
                val standard = checkoutItems?.find { it.deliveryType == ShippingMethod.STANDARD }
                val express = checkoutItems?.find { it.deliveryType == ShippingMethod.EXPRESS }
                val sevenDay = checkoutItems?.find { it.deliveryType == ShippingMethod.SEVEN_DAY }

                val shippingAddress = checkoutInfo.shippingAddress
                // With no shipping address or no country, "QA" is passed to setCountryFromCode.
                val countryCode = shippingAddress?.country ?: "QA"
                viewModel.setCountryFromCode(countryCode)

                // Used by the map below so that only the first matching payment method becomes
                // deferred.
                var alreadyDeferred = false
                // Falls back from the current selection to the default method, then to the prefix
                // "card_". Matching is by prefix, so "card_" matches any id that starts with it.
                val targetPaymentId = viewModel.selectedPaymentOption?.idForSelection
                    ?: originalPaymentList?.find { it.isDefault }?.idForSelection
                    ?: "card_"

                // Every method was reset to not deferred above, so after this map at most one
                // entry is deferred: the first whose id starts with the target.
                val finalPaymentList = originalPaymentList?.map { item ->
                    if (!alreadyDeferred && item.idForSelection.startsWith(targetPaymentId)) {
                        alreadyDeferred = true
                        item.withDeferred(true)
                    } else {
                        item
                    }
                }

                // Applies the same prefix rule, so it finds the entry that was just deferred, or
                // null if nothing matches.
                val selectedPayment = finalPaymentList?.find {
                    it.idForSelection.startsWith(targetPaymentId)
                }


                viewModel.uiState.update {
                    it.copy(
                        isGooglePay = selectedPayment?.code == "tappay_googlepay",
                        items = checkoutItems.orEmpty(),
                        checkoutMainData = checkoutInfo,
                        addressList = finalPaymentList,
                        selectedDeliveryMethod = shippingAddress?.selectedShippingMethod,
                        selectedPaymentMethod = selectedPayment,
                        billingAddress = checkoutInfo.billingAddress,
                        pickupAddress = pickupFromList.firstOrNull(),
                        couponInput = TextValue(checkoutInfo.appliedCoupons?.firstOrNull()?.code.orEmpty()),
                        appliedCoupon = checkoutInfo.appliedCoupons?.firstOrNull()?.code.orEmpty(),
                        isStandardSelected = standard != null,
                        isExpressSelected = express != null,
                        is7DaySelected = sevenDay != null,
                        contentViewState = LoadStatus.Loaded
                    )
                }

                viewModel.customerName = checkoutInfo.billingAddress?.telephone


                // The follow-up load runs only when the data store repository reports not enabled,
                // and invoke does not wait for it.
                if (!viewModel.userManager.dataStoreRepository.isEnabled()) {
                    viewModel.viewModelScope.launch {
                        CheckoutLoadCoroutine(viewModel)()
                    }
                }

            }

            is FlowError -> {

                viewModel.resetPendingState()
                viewModel.showError(state.error)
            }
        }
    }
}

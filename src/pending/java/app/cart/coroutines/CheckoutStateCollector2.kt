/*
 * Routes the outcome of a checkout submission. Both outcomes reset pending state first, and
 * failure also clears the payment-in-progress flag. On success, the next step depends on whether a
 * promo code or payment method was supplied, whether this is a retry, the express checkout setting
 * and the selected carrier.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import app.checkout.model.PaymentMethod
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.config.ExpressCheckoutFeature
import checkout.CheckoutNavigation
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.launch

public suspend fun CheckoutStateCollector2(
  result: Result2<*, *>,
  viewmodel: CheckoutViewModel,
  appliedPromoCode: String?,
  paymentMethodCode: PaymentMethod?,
  orderId: String?,
  isCheckoutRetry: Boolean,
) {
  if (result is FlowSuccess) {
    viewmodel.resetPendingState()
    val uiState = viewmodel.uiState
    val dataStoreRepository = viewmodel.dataStoreRepository
    // A non-blank promo code or a payment method takes precedence over the express checkout
    // setting.
    if (!appliedPromoCode.isNullOrBlank() || paymentMethodCode != null) {
      if (isCheckoutRetry) {
        // A retry hands off to ItemAdapter2 in a new coroutine on the view model scope, so this
        // function returns without waiting for it.
        viewmodel.viewModelScope.launch { ItemAdapter2(this, viewmodel, appliedPromoCode, orderId) }
      } else {
        val method = uiState.value.selectedDeliveryMethod
        // For the express shipping carrier, the order is consumed before navigating to checkout;
        // any other carrier, or no delivery method, emits the person intent instead.
        if (method?.carrierCode == "expressshipping") {
          dataStoreRepository.consumeOrder(orderId)
          viewmodel.sendRequest(CheckoutNavigation)
        } else {
          viewmodel.emitPersonIntent(orderId)
        }
      }
    } else if (!(dataStoreRepository.settings as ExpressCheckoutFeature).isEnabled()) {
      // Reached only with no promo code, no payment method and the express checkout feature
      // disabled.
      val method = uiState.value.selectedDeliveryMethod
      if (method?.carrierCode == "expressshipping") {
        dataStoreRepository.consumeOrder(orderId)
        viewmodel.sendRequest(CheckoutNavigation)
      } else {
        viewmodel.emitPersonIntent(orderId)
      }
    } else {
      // With express checkout enabled and no promo code or payment method, the person intent is
      // emitted whatever the carrier.
      viewmodel.emitPersonIntent(orderId)
    }
  } else if (result is FlowError) {
    viewmodel.resetPendingState()
    viewmodel.paymentInProgress = false
  }
}

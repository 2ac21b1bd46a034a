/*
 * Handles a payment result, clearing paymentInProgress first in both outcomes. On error it resets
 * the pending state. On success it branches on the payment method: a missing method redeems
 * credits and shows an error snackbar, "tappay_googlepay" hands the token to setCountryFromCode,
 * and any other method emits an address-details intent.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

class CheckoutPaymentResultCollector2(private val viewModel: CheckoutViewModel, private val paymentMethod: String?, private val paymentToken: String?) : suspend (Result2<*>) -> Unit {
    override suspend fun invoke(result: Result2<*>) {
        when (result) {
            is FlowSuccess -> {
                viewModel.paymentInProgress = false
                val method = paymentMethod
                // Null, "" and whitespace such as "  " all count as missing.
                if (method.isNullOrBlank()) {
                    viewModel.redeemCredits()
                    viewModel.showSnackbar("Something went wrong", icon = 2131231145)
                } else {
                    val isNone = method == "tappay_googlepay";
                    if (isNone) {
                        viewModel.setCountryFromCode(paymentToken)
                    } else {
                        // The token is passed unchanged and may be null; emitAddressDetailsIntent
                        // receives it together with the method.
                        val isTabby = paymentToken;
                        viewModel.emitAddressDetailsIntent(isTabby, method)
                    }
                }
            }
            is FlowError -> {
                viewModel.paymentInProgress = false
                viewModel.resetPendingState()
            }
            else -> Unit
        }
    }
}

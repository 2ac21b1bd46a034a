/*
 * Applies a checkout details result to the checkout UI state. On success it may start a customer
 * checkout load, copies a nonzero store credit into the tip field, stores the details and the
 * store credit flag, then calls loadCheckoutData. On failure it resets the pending state and shows
 * the error.
 */
package app.cart.coroutines

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.checkout.model.CheckoutDetailsModel
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.common.error.ErrorInfo
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun checkoutPaymentUpdater(
    viewModel: CheckoutViewModel,
    useStoreCredits: Boolean,
    result: FlowResult<*, *>
) {
    when (result) {
        is FlowSuccess<*> -> {
            viewModel.uiState.apply {
                when (value.customerId.isNullOrBlank()) {
                    false -> {
                        val customerId = value.customerId?.toInt() ?: 0
                        // The load runs in its own coroutine and is not awaited, so it may finish
                        // before or after the state updates below.
                        viewModel.viewModelScope.launch {
                            loadCheckoutForCustomer(viewModel, customerId)
                        }
                    }

                    else -> {}
                }
                val details = result.data as CheckoutDetailsModel
                val storeCreditValue = details
                    .customPrices
                    ?.find { it.className == "storecredit" }
                    ?.value
                // A null or exactly 0.0 credit leaves the tip unchanged; a store credit of 5.0
                // sets the tip text to "5.0".
                if (storeCreditValue != null && storeCreditValue != 0.0) {
                    update {
                        it.copy(
                            selectedTipValue = TextFieldValue(storeCreditValue.toString()),
                            storeCredits = false
                        )
                    }
                }
                // This overwrites the storeCredits=false set above, so the final flag always
                // equals useStoreCredits, and a true flag then empties the tip.
                update { it.copy(checkoutMainData = details, storeCredits = useStoreCredits) }
                if (useStoreCredits) {
                    update { it.copy(selectedTipValue = TextFieldValue("")) }
                }
                viewModel.loadCheckoutData()
            }
        }

        is FlowError<*> -> {
            viewModel.resetPendingState()
            viewModel.showError(result.stage as ErrorInfo)
        }
    }
}

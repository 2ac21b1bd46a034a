/*
 * Reacts to a checkout details result. On success it copies the tip, store credit and points from
 * the CheckoutDetailsModel into the view model's uiState, starts a follow-up coroutine chosen by
 * the screen the user came from, and stores the order email. On error it clears the pending state
 * and shows the ErrorInfo. Any other result is ignored.
 */
package app.cart.coroutines

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.checkout.model.CheckoutDetailsModel
import app.navigation.Screen
import app.common.error.ErrorInfo
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.LoggerHolder
import kotlin.text.substringBefore as cleanCurrencyText

suspend fun CheckoutEventLambda(
    event: Result2<*>,
    viewModel: CheckoutViewModel
) {
    when (event) {
        is FlowSuccess -> {
            viewModel.resetPendingState()
            LoggerHolder.logger.log("usedMukkafaPoints ${(event.data as CheckoutDetailsModel).usedMukkafaPoints}")

            val data = event.data as CheckoutDetailsModel
            // Takes the value of the first custom price labelled exactly "Tip", or null when the
            // list is null or holds no such entry.
            val tips = data.customPrices
                ?.filter { it?.label == "Tip" }
                ?.let { it.firstOrNull() }
                ?.value
            // cleanCurrencyText is substringBefore("."), so a tip of 12.5 becomes "12.5" and then
            // "12"; text without a dot is kept whole.
            viewModel.uiState.update {
                it.copy(
                    appliedCustomTip = tips.toString().cleanCurrencyText("."),
                )
            }

            val storeCredit =
                data.customPrices?.firstOrNull { it -> it?.className == "storecredit" }?.value
            // Store credit is written only when it is present and a number; otherwise the field
            // and its error flag keep their previous values.
            if (storeCredit != null && !storeCredit.isNaN()) {
                viewModel.uiState.update {
                    it.copy(
                        storeCredits = TextFieldValue(storeCredit.toString()),
                        isStoreCreditError = false
                    )
                }
            }
            LoggerHolder.logger.log(" dsdsdsdd ${data.usedMukkafaPoints}")
            // Null or zero points clear the applied points. Because toInt truncates, 0.7 also
            // becomes 0 and takes this branch, while 3.0 is stored and marks points as applied.
            if (data.usedMukkafaPoints != null && data.usedMukkafaPoints!!.toInt() == 0 || data.usedMukkafaPoints == null) {
                viewModel.uiState.update {
                    it.copy(
                        appliedMukkafaPoint = null,
                        isMukkafaApplied = false
                    )
                }
            } else {
                viewModel.uiState.update {
                    it.copy(
                        appliedMukkafaPoint = data.usedMukkafaPoints,
                        isMukkafaApplied = true
                    )
                }
            }

            // Both follow-ups are launched in viewModelScope, so this function returns without
            // waiting for them.
            if (viewModel.uiState.value.fromScreen == Screen.PICKUP_PERSON_DETAILS) {
                viewModel.viewModelScope.launch { CheckoutStateUpdateLambda(viewModel)(FlowSuccess(data)) }
            } else {
                // The carrier and method codes come from the first default shipping method; they
                // stay null when there is no address or no default method.
                val selectedAddress = data.shippingAddress?.availableShippingMethod?.firstOrNull { it.isDefault }
                val carrierCode = selectedAddress?.carrierCode
                val methodCode = selectedAddress?.methodCode
                viewModel.viewModelScope.launch {
                    app.cart.coroutines.CheckoutRefreshLambda7(viewModel,
                        query = carrierCode,
                        locale = methodCode
                    )(this)
                }
            }

            // Writes back an unchanged copy of the current state
            viewModel.uiState.update { it.copy() }
            viewModel.customerEmail = data.orderEmail
        }

        is FlowError -> {
            viewModel.resetPendingState()
            // The cast throws if the error is not an ErrorInfo.
            val errorInfo = event.error as ErrorInfo
            viewModel.showError(errorInfo)
        }

        else -> {}
    }
}

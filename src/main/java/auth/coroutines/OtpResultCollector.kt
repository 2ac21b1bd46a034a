/*
 * Acts on the guest OTP check. On success it sends one navigation request, chosen from the sign-up
 * flag, the delivery method and the cart addresses, and then clears the OTP error. On failure it
 * stores the error text and flags the OTP field.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import app.model.DeliveryOption
import kotlinx.coroutines.flow.update
import app.checkout.DeliveryTypeEvent
import app.checkout.NavigateToDeliveryAddress
import app.checkout.NavigateToDeliveryMethod
import app.ui.text.ResourceMessage
import app.ui.text.StringText

class OtpResultCollector(
    private val viewModel: OtpViewModel
) : suspend (FlowResult) -> Unit {
    override suspend operator fun invoke(result: FlowResult) {
        when (result) {
            is FlowSuccess -> {
                // Only the exact text "true" counts as sign-up; "TRUE" or any other value takes
                // the checkout branch.
                val isSignUp = viewModel.fromDeliveryAddress == "true"
                val phone = viewModel.mobile
                val dialCode = viewModel.dialCode

                if (isSignUp) {
                    viewModel.sendRequest(
                        NavigateToDeliveryAddress(dialCode, phone)
                    )
                } else {
                    val state = viewModel.uiState
                    // Only Delivery and Store choose a target; any other method sends no request,
                    // but the OTP error is still cleared below.
                    when (state.value.deliveryMethod) {
                        DeliveryOption.Delivery -> {
                            val cart = state.value.cartMainData
                            // A null cart passes both checks and goes to method selection; a
                            // billing address without a shipping address still sends
                            // DeliveryTypeEvent, the same as a set shipping address.
                            if (cart?.shippingAddress.isNullOrEmpty()) {
                                if (cart?.billingAddress == null) {
                                    viewModel.sendRequest(
                                        NavigateToDeliveryMethod(dialCode, phone)
                                    )
                                } else {
                                    viewModel.sendRequest(DeliveryTypeEvent)
                                }
                            } else {
                                viewModel.sendRequest(DeliveryTypeEvent)
                            }
                        }
                        DeliveryOption.Store -> {
                            val cart = state.value.cartMainData
                            // The checks run in order: no addresses at all goes to method
                            // selection; otherwise a pickup address sends DeliveryTypeEvent, and
                            // anything else, such as billing only, falls back to method selection.
                            if (cart?.shippingAddress.isNullOrEmpty() &&
                                cart?.billingAddress == null
                            ) {
                                viewModel.sendRequest(
                                    NavigateToDeliveryMethod(dialCode, phone)
                                )
                            } else if (cart != null && !cart.pickupAddress.isNullOrEmpty()) {
                                viewModel.sendRequest(DeliveryTypeEvent)
                            } else {
                                viewModel.sendRequest(
                                    NavigateToDeliveryMethod(dialCode, phone)
                                )
                            }
                        }
                        else -> {}
                    }
                }

                // Runs after every success branch, including sign-up, and resets the error text
                // and the flag that the failure path sets.
                viewModel.uiState.update { current ->
                    current.copy(otpErrorText = "", otpValidState = false)
                }
            }

            is FlowError -> {
                val state = viewModel.uiState
                // Resource messages are resolved through the application context; error kinds
                // other than text or resource store an empty string but still set otpValidState to
                // true.
                state.update { current ->
                    current.copy(
                        otpErrorText = when (result.error) {
                            is StringText -> (result.error as StringText).value
                            is ResourceMessage -> viewModel.application.applicationContext.getString((result.error as ResourceMessage).resId)
                            else -> ""
                        },
                        otpValidState = true
                    )
                }
            }
        }
    }
}

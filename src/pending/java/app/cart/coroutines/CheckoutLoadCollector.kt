/*
 * Loads checkout details for the given items and folds each result into the checkout view model's
 * UI state. Loading is shown before the request flow starts. An error resets pending state and
 * shows the error. A success preselects one shipping method and one payment option, then writes
 * them with the details in a single state update that marks loading as successful.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import loading.LoadStatus
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import textinput.TextValue

suspend fun checkoutLoadCollector(viewModel: CheckoutViewModel, items: List<*>) {
    // collectLatest cancels handling of a result when a newer one arrives, so only the latest
    // emission finishes the state update.
    viewModel.useCases.getCheckoutDetail(items)
        .onStart { viewModel.showLoading() }
        .collectLatest { result ->
            when (result) {
                is FlowError -> {
                    viewModel.resetPendingState()
                    viewModel.showError(result.error)
                }

                is FlowSuccess -> {
                    viewModel.resetPendingState()
                    val details = result.data
                    val shippingAddress = details.shippingAddress
                    // A method is marked default only when its title equals the selected method's
                    // title; with no shipping address the list is null.
                    val shippingMethods =
                        shippingAddress?.availableShippingMethod
                            ?.map { method ->
                                if (method.title == shippingAddress.selectedShippingMethod?.title) {
                                    method.copyWithDefault(true)
                                } else {
                                    method.copyWithDefault(false)
                                }
                            }

                    // Every option starts unselected, and options with either Apple Pay code are
                    // dropped.
                    val paymentOptions =
                        details.availablePaymentMethod
                            ?.map { it.withDeferred(false) }
                            ?.filter { it.code != "apple_pay" && it.code != "tappay_applepay" }

                    // The prefix comes from the option already selected in the view model, then
                    // from the option flagged default, and finally from "card_".
                    val desiredPrefix =
                        viewModel.selectedPaymentOption?.idForSelection
                            ?: paymentOptions?.firstOrNull { it.isDefault }?.idForSelection
                            ?: "card_"
                    // With prefix "card_" and options "card_visa" and "card_master", only
                    // "card_visa" is marked; the flag keeps later matches unmarked.
                    var assigned = false

                    // Only the first option matching the prefix is marked as selected
                    val selectedOptions =
                        paymentOptions?.map { paymentOption ->
                            if (!assigned && paymentOption.idForSelection.startsWith(desiredPrefix)) {
                                assigned = true
                                paymentOption.withDeferred(true)
                            } else {
                                paymentOption
                            }
                        }

                    // The first prefix match is the option marked above, or null when nothing
                    // matches.
                    val selectedOption =
                        selectedOptions?.firstOrNull { it.idForSelection.startsWith(desiredPrefix) }

                    // Falls back to "QA" when there is no shipping address or it has no country.
                    viewModel.setCountryFromCode(shippingAddress?.country ?: "QA")

                    val phonePrefix = shippingAddress?.telephone
                    phonePrefix?.length
                    // Google Pay is shown only for the "tappay_googlepay" option; transactionId
                    // and amountPaid both take the first applied coupon code, or are empty when
                    // there is none.
                    viewModel.uiState.update { state ->
                        state.copy(
                            paymentOptions = selectedOptions,
                            shippingMethods = shippingMethods,
                            isGooglePayVisible =
                                selectedOption != null && selectedOption.code == "tappay_googlepay",
                            currentPaymentMethod = selectedOption,
                            checkoutDetail = details,
                            checkoutItems = details.checkoutItems ?: emptyList(),
                            selectedTabIndex = details.shippingAddress?.selectedShippingMethod,
                            transactionId = details.appliedCoupons?.firstOrNull()?.code ?: "",
                            amountPaid = TextValue(
                                details.appliedCoupons?.firstOrNull()?.code ?: "",
                            ),
                            loadStatus = LoadStatus.SUCCESS,
                        )
                    }
                }
            }
        }
}

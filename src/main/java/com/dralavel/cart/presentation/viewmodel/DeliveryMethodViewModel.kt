/*
 * Drives the delivery-method screen: it holds a DeliveryMethodUiState, records the chosen option
 * from UpdateDeliveryMethod, and on ContinueClick sends one navigation request (delivery address,
 * store pickup or checkout). The choice depends on the option, the guest flag, the address flags
 * in the state and string flags passed through the SavedStateHandle. For a signed-in user, init
 * loads the checkout details and hands them to DeliveryMethodCollector. Guests skip that load.
 * Save-for-later and remove intents call cartUseCase.saveOrRemoveItems in viewModelScope and send
 * an event only when the call succeeds.
 */
package com.dralavel.cart.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import datastore.DataStoreRepository
import app.model.DeliveryOption
import app.cart.actions.CartItemsEvent
import deliverymethod.ContinueClick
import deliverymethod.DeliveryMethodEvents
import app.cart.actions.DeliveryMethodUiState
import app.cart.coroutines.DeliveryMethodCollector
import app.checkout.result.FlowSuccess
import deliverymethod.NavigateToCheckout
import app.cart.actions.NavigateToDeliveryAddress
import app.cart.actions.NavigateToStorePickup
import app.cart.actions.RemoveMultipleItems
import app.cart.actions.SaveForLaterMultipleItems
import app.cart.actions.UpdateDeliveryMethod
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.NetworkMonitor
import datastore.FeatureFlags as UserPreferences
import app.data.repository.ProductUseCase
import app.fetch.ProductRepository
import timber.log.Timber
import app.usecase.CartUseCase
import app.usecase.CheckoutUseCase

/**
 * The initial state is positional: it starts with DeliveryOption.Delivery, and its fifth value is
 * the guest flag, read by casting preferences to UserPreferences. The cast throws
 * ClassCastException if preferences is any other type.
 */
class DeliveryMethodViewModel
(
    savedStateHandle: SavedStateHandle,
    networkMonitor: NetworkMonitor,
    val application: Application,
    internal val checkoutUseCase: CheckoutUseCase,
    internal val cartUseCase: CartUseCase,
    private val productRepository: ProductRepository,
    internal val dataStoreRepository: DataStoreRepository,
    productUseCase: ProductUseCase
) : BaseViewModel<DeliveryMethodUiState, CartItemsEvent, Any>(
    DeliveryMethodUiState(
        DeliveryOption.Delivery,
        false,
        false,
        false,
        (dataStoreRepository.preferences as UserPreferences).isGuest(),
        true,
        emptyList(),
        null,
        emptyList(),
        emptyList(),
        false,
        false,
        null,
        null,
        true,
        false
    )
) {
    // Navigation arguments are kept as strings and are "" when absent. Later they are compared
    // with "true" literally, so a missing argument, "True" or any other text counts as not
    // available.
    private val isCartHasAddress: String = savedStateHandle["arg_is_cart_has_address"] ?: ""
    private val isPickupAddressAvailable: String = savedStateHandle["arg_is_pickup_address"] ?: ""
    private val isBillingAddressAvailable: String = savedStateHandle["arg_is_billing_address"] ?: ""
    // mobile and dialCode are forwarded unchanged to the address and pickup screens; both are ""
    // when the argument is missing.
    private val mobile: String = savedStateHandle["arg_mobile"] ?: ""
    private val dialCode: String = savedStateHandle["arg_dial_code"] ?: ""

    init {
        // Only non-guests fetch checkout details. Guests keep the initial state, so their dataList
        // and address flags stay as constructed.
        if (!(dataStoreRepository.preferences as UserPreferences).isGuest()) loadDeliveryMethods()
        Timber.d("dataStoreRepository.getMobile() = ${dataStoreRepository.getMobile()}")
        Timber.d("isCartHasAddress = $isCartHasAddress")
        Timber.d("isPickupAddressAvailable = $isPickupAddressAvailable")
        Timber.d("isBillingAddressAvailable = $isBillingAddressAvailable")
    }

    // Any intent not matched below is ignored, with no state change and no request.
    override fun handleIntent(intent: CartItemsEvent) {
        when (intent) {
            is UpdateDeliveryMethod -> {
                // This only records the selection; navigation waits for ContinueClick, which reads
                // this field.
                uiState.update { it.copy(deliveryMethod = intent.method) }
            }

            ContinueClick -> {
                // Falls back to the number kept in the state when no mobile was passed in
                val mobileNumber = if (!mobile.isNullOrBlank()) mobile else uiState.value.mobileNumber ?: ""
                // An option other than Delivery or Store falls to the empty else branch, and
                // nothing is sent.
                when (uiState.value.deliveryMethod) {
                    DeliveryOption.Delivery -> {
                        val deliveryAddress = uiState.value.dataList?.shippingAddress?.city
                        val billingAddress = uiState.value.dataList?.billingAddress
                        // The address screen is chosen here only when all three hold: no shipping
                        // city, no mobile stored in dataStoreRepository, and store pickup not
                        // explicitly true, where null counts as false. For example, city "",
                        // getMobile() null and isStorePickupEnable null lead to
                        // NavigateToDeliveryAddress.
                        if (deliveryAddress.isNullOrBlank() && dataStoreRepository.getMobile()
                                .isNullOrEmpty() && uiState.value.dataList?.isStorePickupEnable != true
                        ) {
                            // Guests get the dial code and mobile prefilled; signed-in users are
                            // sent empty strings.
                            if (uiState.value.isGuestUser) {
                                sendRequest(NavigateToDeliveryAddress(dialCode, mobileNumber))
                            } else {
                                sendRequest(NavigateToDeliveryAddress("", ""))
                            }
                        } else {
                            // Checkout is reached if either source reports an address: the
                            // argument equals "true" or the state flag is true. A null state flag
                            // counts as no address.
                            if (isCartHasAddress != "true" && uiState.value.shippingAddressAvailable != true) {
                                if (uiState.value.isGuestUser) {
                                    sendRequest(NavigateToDeliveryAddress(dialCode, mobileNumber))
                                } else {
                                    // For a signed-in user without an address, this shows loading
                                    // for three seconds and then hides it, and sends no navigation
                                    // request.
                                    viewModelScope.launch {
                                        showLoading()
                                        delay(3000)
                                        hideLoading()
                                    }
                                }
                            } else {
                                sendRequest(NavigateToCheckout)
                            }
                        }
                    }

                    DeliveryOption.Store -> {
                        // Store pickup is checked further only for guests or when pickup is
                        // enabled in the details; everyone else goes straight to the store-pickup
                        // screen below.
                        if (uiState.value.isGuestUser || uiState.value.dataList?.isStorePickupEnable == true) {
                            // Billing is checked before pickup, and both branches send the same
                            // request, so checkout needs both. Example: billing argument "true",
                            // pickup argument "" and pickupAddressAvailable null lead to
                            // NavigateToStorePickup.
                            if (isBillingAddressAvailable != "true" && uiState.value.billingAddressAvailable != true) {
                                sendRequest(
                                    NavigateToStorePickup(
                                        dialCode,
                                        mobileNumber,
                                        isBillingAddressAvailable
                                    )
                                )
                            } else if (isPickupAddressAvailable != "true" && uiState.value.pickupAddressAvailable != true) {
                                sendRequest(
                                    NavigateToStorePickup(
                                        dialCode,
                                        mobileNumber,
                                        isBillingAddressAvailable
                                    )
                                )
                            } else {
                                sendRequest(NavigateToCheckout)
                            }
                        } else {
                            sendRequest(
                                NavigateToStorePickup(
                                    dialCode,
                                    mobileNumber,
                                    isBillingAddressAvailable
                                )
                            )
                        }
                    }

                    else -> {}
                }
            }

            is SaveForLaterMultipleItems -> {
                // The coroutine is tied to viewModelScope. A failed call sends no event and
                // changes no state.
                viewModelScope.launch {
                    // The action string selects the operation on the same use case; remove uses
                    // "delete". The event carries productIds while the call uses itemsIds.
                    cartUseCase.saveOrRemoveItems(
                        itemsIds = intent.itemsIds,
                        action = "save_for_later"
                    ).onSuccess {
                        sendRequest(DeliveryMethodEvents.productsSaveForLaterSuccessFully(intent.productIds))
                    }
                }
            }

            is RemoveMultipleItems -> {
                viewModelScope.launch {
                    cartUseCase.saveOrRemoveItems(itemsIds = intent.itemsIds, action = "delete")
                        .onSuccess {
                            sendRequest(DeliveryMethodEvents.productsDeleteSuccessFully)
                        }
                }
            }

            else -> {}
        }
    }

    // Sets loading on; the Continue branch and loadDeliveryMethods pair it with hideLoading.
    internal fun showLoading() {
        uiState.update { it.copy(loading = true) }
    }

    internal fun hideLoading() {
        uiState.update { it.copy(loading = false) }
    }

    private fun loadDeliveryMethods() {
        viewModelScope.launch {
            // Loads the checkout details of a signed-in user
            checkoutUseCase.getCheckoutDetails().onSuccess { details ->
                DeliveryMethodCollector(this@DeliveryMethodViewModel).emit(FlowSuccess(details))
            }
            // This runs whether or not the fetch succeeded, so a failure still leaves loading
            // false.
            hideLoading()
        }
    }
}

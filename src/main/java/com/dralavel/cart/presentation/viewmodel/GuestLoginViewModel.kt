/*
 * Handles the login choice reached during checkout: guest sign-in, Facebook and Google sign-in,
 * back navigation and routing onward. The initial state is positional, starting with the guest
 * flag and ending with Screen.DELIVERY_METHOD, and init replaces that screen with the one named by
 * arg_navigate_from. Each sign-in sets loading before calling AuthenticationUseCase and resets it
 * afterwards. While loading is set, handleIntent drops every intent. The Guest intent chooses the
 * next screen from the cart-address argument and the address flags in the state.
 */
package com.dralavel.cart.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import usecase.AuthenticationUseCase
import app.ui.feedback.BaseViewModel
import datastore.DataStoreRepository
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.login.FacebookLoginClick
import app.login.GoogleLoginClick
import app.login.GuestLoginUiState
import app.login.LoginClick
import app.login.NavigateToRegistration
import app.login.NavigationEvent
import app.navigation.Screen
import app.payment.PaymentSessionDelegate
import app.login.NavigateToDeliveryMethod
import app.model3.SocialMediaResponseModel
import status.LoadStatus
import app.usecase.CartUseCase

class GuestLoginViewModel
    (
    savedStateHandle: SavedStateHandle,
    dataStoreRepository: DataStoreRepository,
    internal val cartUseCase: CartUseCase,
    internal val authenticationUseCase: AuthenticationUseCase,
    private val application: Application,
    private val paymentSessionDelegate: PaymentSessionDelegate
) : BaseViewModel<GuestLoginUiState, LoginClick, Any>(
    GuestLoginUiState(
        dataStoreRepository.preferences.isGuest(),
        false,
        LoadStatus.Idle,
        false,
        false,
        false,
        false,
        true,
        Screen.DELIVERY_METHOD
    )
) {

    // Compared with "true" literally; "" means the argument was absent.
    private val isCartHasAddress: String = savedStateHandle["arg_is_cart_has_address"] ?: ""

    init {
        val navigateFrom: String = savedStateHandle["arg_navigate_from"] ?: ""
        // Unknown or missing names map to DELIVERY_METHOD, the same screen as in the initial
        // state.
        val fromScreen = when (navigateFrom) {
            "MAP_SCREEN" -> Screen.MAP_SCREEN
            "DELIVERY_ADDRESS" -> Screen.DELIVERY_ADDRESS
            "PICKUP_PERSON_DETAILS" -> Screen.PICKUP_PERSON_DETAILS
            "DELIVERY_METHOD" -> Screen.DELIVERY_METHOD
            else -> Screen.DELIVERY_METHOD
        }
        uiState.update { it.copy(fromScreen = fromScreen) }
    }

    override fun handleIntent(intent: LoginClick) {
        // While a sign-in holds loading, every intent is ignored, Back included.
        if (uiState.value.loading) return

        when (intent) {
            LoginClick.Submit -> {
                viewModelScope.launch {
                    // Signs in as a guest
                    showLoading()
                    // The result of guestLogin is not inspected here; loading is reset whether the
                    // sign-in worked or not.
                    authenticationUseCase.guestLogin()
                    clearError()
                }
            }

            is FacebookLoginClick -> {
                viewModelScope.launch {
                    // A null result from the provider ends the flow silently. A profile is passed
                    // to launchFlow, which starts its own coroutine. Loading is not set during the
                    // provider step, so intents are still accepted then.
                    authenticationUseCase.facebookSignIn(intent.activityResultRegistryOwner)?.let {
                        launchFlow(it)
                    }
                }
            }

            is GoogleLoginClick -> {
                viewModelScope.launch {
                    authenticationUseCase.googleSignIn(intent.activityContext)?.let {
                        launchFlow(it)
                    }
                }
            }

            LoginClick.Back -> {
                sendRequest(NavigationEvent.NavigateBack)
            }

            LoginClick.Facebook -> TODO()

            LoginClick.Apple -> TODO()

            LoginClick.Guest -> {
                if (uiState.value.isGuest == false) {
                    // The map opens only when no source reports an address: the argument is not
                    // "true", and neither shipping nor billing is true in the state (null counts
                    // as false). Otherwise non-guests go to the cart.
                    if (isCartHasAddress != "true" && uiState.value.shippingAddressAvailable != true && uiState.value.billingAddressAvailable != true) {
                        sendRequest(NavigationEvent.NavigateToMap)
                    } else {
                        sendRequest(NavigationEvent.NavigateToCart)
                    }

                } else {

                    if (isCartHasAddress != "true" && uiState.value.shippingAddressAvailable != true && uiState.value.billingAddressAvailable != true) {
                        sendRequest(NavigationEvent.NavigateToMap)
                    } else {
                        // Null flags become false. For example, shipping true with pickup and
                        // billing null sends NavigateToDeliveryMethod(true, false, false).
                        sendRequest(
                            NavigateToDeliveryMethod(
                                uiState.value.shippingAddressAvailable ?: false,
                                uiState.value.pickupAddressAvailable ?: false,
                                uiState.value.billingAddressAvailable ?: false
                            )
                        )
                    }
                }
            }

            LoginClick.Facebook -> TODO()

            LoginClick.Apple -> TODO()

            LoginClick.Guest -> sendRequest(NavigationEvent.NavigateToMap)

            // Registration is opened with all three arguments empty.
            LoginClick.Twitter -> sendRequest(NavigateToRegistration("", "",""))

            else -> Unit
        }
    }

    // Despite its name, this only sets loading to false; no error field in the state is touched.
    internal fun clearError() {
        uiState.update {
            it.copy(loading = false)
        }
    }

    internal fun showLoading() {
        uiState.update { it.copy(loading = true) }
    }

    // Wraps socialLogin in the same loading on and off pattern as guest sign-in. The result is not
    // checked.
    internal fun launchFlow(f: SocialMediaResponseModel) {
        viewModelScope.launch {
            // Signs in with the profile returned by the social provider
            showLoading()
            authenticationUseCase.socialLogin(f)
            clearError()
        }
    }

}

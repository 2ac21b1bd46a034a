/*
 * Manages the pickup person form. Init reads the origin screen, mobile, dial code and
 * billing-address flag from navigation arguments, then fills the state with the origin step, an
 * optional dial code and mobile number, and fixed state and country lists. It then starts
 * PickupPersonDetailsLoadCoroutine with this view model. Field edits write into CardField objects
 * held inside the current state and validate them in place, and a submit validates all three
 * fields before launching loadPickupPersonDetails. Helpers for loading, resetting, errors and
 * navigation forward to companion functions that update uiState or send the NavigateForward
 * request.
 */
package com.dralavel.cart.presentation.viewmodel

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import datastore.DataStoreRepository
import app.common.error.ErrorInfo
import app.common.CardField
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.cart.coroutines.loadPickupPersonDetails
import app.cart.coroutines.PickupPersonDetailsLoadCoroutine
import app.logging.LoggerHolder
import app.navigation.CheckoutStep
import pickup.PickupPersonDetailsUiState
import pickup.PickupPersonIntent
import pickup.SubmitPickupPersonIntent
import pickup.UpdateDialCodeIntent
import pickup.UpdateMobileIntent
import pickup.UpdateNameIntent
import status.LoadStatus
import app.usecase.CheckoutUseCase

class PickupPersonDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    application: Application,
    internal val checkoutUseCase: CheckoutUseCase,
    internal val dataStoreRepository: DataStoreRepository
) :   BaseViewModel<PickupPersonDetailsUiState, PickupPersonIntent, Any>(
    PickupPersonDetailsUiState(
        emptyList(), null, "+974", CardField(6), CardField(6), CardField(5), CardField(6),
        CardField(6), null, null, false, null, null, false, null, false, CheckoutStep.DELIVERY_METHOD,
        false, LoadStatus.Idle
    )
){
    internal val mobile: String
    internal val dialCode: String
    /**
     * Kept as the raw argument string and logged during init.
     */
    internal val isBillingAddress: String
     /**
      * Fixed coordinates set in init, not taken from navigation arguments.
      */
     val latitude: Double
     val longitude: Double

    // The handlers call these helpers on the view model; they forward to the companion forms below.
    fun showLoading(): Unit = showLoading(this)
    fun resetForm(): Unit = resetForm(this)
    fun showError(error: ErrorInfo): Unit = showError(this, error)
    fun clearError(): Unit = clearError(this)
    fun navigateToCheckout(): Unit = sendRequest(app.pickup.NavigateForward)

    companion object {
         @JvmStatic
         fun showLoading(model: PickupPersonDetailsViewModel) {
            model.uiState.update { it.copy(loading = true) }
        }

         @JvmStatic
         fun resetForm(model: PickupPersonDetailsViewModel) {
            // Only the loading flag is cleared; field contents are left as they are.
            model.uiState.update { it.copy (loading = false) }
        }

         @JvmStatic
         fun showError(model: PickupPersonDetailsViewModel,error: ErrorInfo) {
            // An error replaces the content state, while the form fields keep their values.
            model.uiState.update { it.copy(contentViewState = LoadStatus.Error(error)) }
        }

         @JvmStatic
         fun clearError(model: PickupPersonDetailsViewModel) {
            // Clearing an error resets the content state to Idle, its initial value.
            model.uiState.update { it.copy(contentViewState = LoadStatus.Idle) }
        }
    }
    init {
        val navigateFrom = savedStateHandle.get<String>("arg_navigate_from") ?: ""
         mobile = savedStateHandle.get<String>("arg_mobile") ?: ""
        dialCode =
            savedStateHandle.get<String>("arg_dial_code") ?: ""
        isBillingAddress =
            savedStateHandle.get<String>("arg_is_billing_address") ?: ""




        latitude = 25.329441875868277
         longitude = 51.349727782432254
        // Any origin other than "CHECKOUT", including a missing argument, maps to DELIVERY_METHOD.
        val fromScreen = when (navigateFrom) {
            "DELIVERY_METHOD" -> CheckoutStep.DELIVERY_METHOD
            "CHECKOUT" -> CheckoutStep.CHECKOUT
            else -> CheckoutStep.DELIVERY_METHOD
        }


        uiState.update { it.copy(fromScreen = fromScreen) }
        LoggerHolder.log("isBillingAddressAvailable = $isBillingAddress")
        // The mobile argument is applied only together with a non-blank dial code. A mobile number
        // passed without a dial code is ignored. The number is written into the existing CardField
        // rather than through a state copy.
        if (dialCode.isNotBlank()) {
            uiState.update { it.copy(dialCode = dialCode) }
            uiState.value.mobileNumber.setValue(TextFieldValue(mobile))
        }

        // Fixed option lists for the state/area and country pickers.
        val state = listOf(
            "state1",
            "state2",
            "state3",
            "state4",
            "state5"
        )
        uiState.update { it.copy(stateOrAreaList = state) }

        val country = listOf(
            "country1",
            "country2",
            "country3",
            "country4",
            "country5"
        )
        uiState.update { it.copy(countryList = country) }
        // Loading starts as soon as the view model is created, and the view model itself is passed
        // to the loader.
        viewModelScope.launch { PickupPersonDetailsLoadCoroutine(this@PickupPersonDetailsViewModel) }
    }

    override fun processIntent(intent: PickupPersonIntent) {
        // This snapshot is read once, and its CardField objects are then changed directly, so
        // edits land in the current state's fields without a copy.
        val state = uiState.value

        when (intent) {
            is UpdateNameIntent -> {
                state.firstName.setValue(intent.value)
                state.firstName.validate()
            }
            is UpdateMobileIntent -> {
                state.lastName.setValue(intent.value)
                state.lastName.validate()
            }
            is UpdateDialCodeIntent -> {
                state.mobileNumber.setValue(intent.value)
                state.mobileNumber.validate()
            }
            SubmitPickupPersonIntent -> {
                // Each field is validated on its own line, so every field gets a result, not just
                // the first invalid one.
                state.firstName.validate()
                state.lastName.validate()
                state.mobileNumber.validate()

                // Only an explicit invalid result blocks submission
                if (state.firstName.isValid != false &&
                    state.lastName.isValid != false &&
                    state.mobileNumber.isValid != false
                ) {
                    // When any field is explicitly invalid, nothing else happens: no state change
                    // and no request.
                    viewModelScope.launch {
                        loadPickupPersonDetails(this@PickupPersonDetailsViewModel)
                    }
                }
            }
        }
    }
}

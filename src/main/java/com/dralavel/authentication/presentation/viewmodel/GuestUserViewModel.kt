/*
 * Backs the guest checkout screen, starting from a fixed state with the +974 dial code and a
 * CardField(5) sign-in field. Creation reads the navigate-from argument into an EntryPoint and
 * derives the loading and isFromDeliveryAddress flags from it. Mobile updates set and validate the
 * field in place, and submit launches GuestUserSubmitAction on viewModelScope only when the field
 * is valid.
 */
package com.dralavel.authentication.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import guest.ClearError
import guest.GuestUserEvent
import guest.GuestUserSubmit
import app.guest.ui.GuestUserUiState
import app.guest.ui.GuestUserNavigation
import app.common.CardField
import guest.UpdateMobile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.navigation.EntryPoint
import network.NetworkMonitor
import auth.coroutines.GuestUserSubmitAction
import usecase.AuthenticationUseCase

/**
 * ViewModel for the Guest User screen
 * 
 * Handles guest user checkout flow:
 * - Phone number input with validation
 * - Form submission
 */
class GuestUserViewModel(
        savedStateHandle: SavedStateHandle,
        networkMonitor: NetworkMonitor,
        val authenticationUseCase: AuthenticationUseCase,
        val application: Application,
        private val applicationContext: Application
) : BaseViewModel<GuestUserUiState, GuestUserEvent, GuestUserNavigation>(
    GuestUserUiState(EntryPoint.DEFAULT, "+974", false, CardField(5), false, false, null)
) {
    /**
     * Exposes the same uiState flow under another name.
     */
    val stateHolder get() = uiState


    /**
     * Empty when the navigation argument is absent.
     */
    val deliveryMethod: String = savedStateHandle.get<String>("arg_delivery_method") ?: ""

    init {
        val fromScreenArg: String = savedStateHandle.get<String>("arg_navigate_from") ?: ""
        val message: String? = savedStateHandle.get<String>("arg_message")

        // Only the three listed names are recognised, and a missing or unknown argument falls back
        // to DEFAULT.
        _uiState.update { it.copy(fromScreen = when (fromScreenArg) {
            EntryPoint.GUEST_SCREEN.name -> EntryPoint.GUEST_SCREEN
            EntryPoint.RESET_PASSWORD.name -> EntryPoint.RESET_PASSWORD
            EntryPoint.DELIVERY_ADDRESS.name -> EntryPoint.DELIVERY_ADDRESS
            else -> EntryPoint.DEFAULT
        }) }

        // Only the DEFAULT entry point starts with loading true; for example, arriving from
        // GUEST_SCREEN sets loading false.
        val autoFan = _uiState.value.fromScreen == EntryPoint.DEFAULT

        if (autoFan) {
            _uiState.update { it.copy(loading = true) }
        } else {
            _uiState.update { it.copy(loading = false) }
        }

        // isFromDeliveryAddress is true only for DELIVERY_ADDRESS and false for every other entry
        // point.
        if (_uiState.value.fromScreen == EntryPoint.DELIVERY_ADDRESS) {
            _uiState.update { it.copy(isFromDeliveryAddress = true) }
        } else {
            _uiState.update { it.copy(isFromDeliveryAddress = false) }
        }
    }

    /**
     * Handles UI events from the guest user screen
     * @param intent The event to handle
     */
    override fun handleIntent(intent: GuestUserEvent) {
        when (intent) {
            is UpdateMobile -> {
                _uiState.value.signInField.setValue(intent.mobile)
                _uiState.value.signInField.validate()
            }

            // Validating again on submit catches a field that was never edited; a false or null
            // isValid launches nothing.
            GuestUserSubmit -> {
                uiState.value.signInField.validate()
                if (uiState.value.signInField.isValid == true) {
                    viewModelScope.launch { GuestUserSubmitAction(this@GuestUserViewModel).invoke() }
                }
            }

            ClearError -> {}
        }
    }
}

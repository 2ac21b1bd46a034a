/*
 * Drives an address form set up by navigation arguments. The first state is built synchronously
 * from the data store; init then applies the mobile, dial-code, address-id and origin arguments,
 * seeds the country and city inputs, derives a country code and launches two loaders. handleIntent
 * writes text into mutable field objects and validates them, replaces plain values through copy,
 * resets dependent fields when the state or region changes, and starts the submit, fetch and close
 * work as coroutines in viewModelScope.
 */
package com.dralavel.account.presentation.viewmodel

import app.checkout.model.AddressSelectorKind
import app.checkout.model.AddressType
import app.address.delete.AddressAction
import app.address.delete.CloseScreen
import app.address.delete.DeleteAddressUiState
import app.address.delete.NavigateToMap
import addressform.OpenMap
import app.address.delete.ScreenAction
import app.address.delete.SetDefaultAddress
import app.address.delete.SubmitAddress
import app.address.delete.UpdateAdditionalInstructions
import app.address.delete.UpdateAddressType
import app.address.delete.UpdateBottomSheetType
import app.address.delete.UpdateCity
import app.address.delete.UpdateCountry
import app.address.delete.UpdateEmailAddress
import app.address.delete.UpdateFirstName
import app.address.delete.UpdateLastName
import app.address.delete.UpdatePhoneNumber
import app.address.delete.UpdateState
import app.address.delete.UpdateStreet
import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import account.presentation.coroutines.DeleteAddressAction
import account.presentation.coroutines.DeleteAddressLoader2
import account.presentation.coroutines.DeleteAddressLoader
import account.presentation.coroutines.DeleteAddressSubmitLambda
import account.presentation.coroutines.LoadAddressesLambda
import account.presentation.coroutines.SubmitAddressLambda
import datastore.DataStoreRepository as DelegateHolder
import fields.InputField
import fields.onValueChange
import fields.value
import app.address.delete.value
import app.address.delete.type
import account.presentation.coroutines.settings
import account.presentation.coroutines.getCityName
import account.presentation.coroutines.getCountryName
import datastore.getLocation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.navigation.CheckoutStep
import app.fetch.ProductRepository
import app.product.flow.ShopRepository as ShopService
import app.product.flow.ShopRepository
import status.AccountStatus
import app.usecase.CartUseCase
import app.usecase.CheckoutUseCase

class DeleteAddressViewModel(
    savedStateHandle: SavedStateHandle,
    val application: Application,
    val dataStoreRepository: DelegateHolder,
    val cartUseCase: CartUseCase,
    val checkoutUseCase: CheckoutUseCase,
    val context: Application,
    val locationService: ProductRepository,
    networkClient: ShopRepository
) : BaseViewModel<DeleteAddressUiState, AddressAction, Any>(
    run {
        /**
         * Evaluated before any property or init block, so it reads the constructor parameters
         * directly.
         */
        val isLoggedIn = dataStoreRepository.settings.isLoggedIn()
        /**
         * Latitude and longitude each fall back to a fixed default on their own when the stored
         * location lacks them.
         */
        val latitude = dataStoreRepository.getLocation().latitude ?: 25.3268595
        val longitude = dataStoreRepository.getLocation().longitude ?: 51.3466638
        val cityName = dataStoreRepository.getCityName()
        val countryName = dataStoreRepository.getCountryName()
        /**
         * Built positionally with empty lists, fresh fields and false flags; init then replaces
         * addressId, returnScreen, sameAsMobile and countryCode, and phoneCode when a dial code is
         * passed.
         */
        DeleteAddressUiState(
            "+974", null, null, InputField(6), InputField(6), InputField(10), latitude, longitude,
            countryName, cityName, emptyList(), emptyList(), InputField(6), null, InputField(6), null,
            false, null, InputField(6), null, false, InputField(5), InputField(5), TextFieldValue(),
            AddressType.House, false, InputField(3), false, false, false, false, isLoggedIn,
            CheckoutStep.DELIVERY_METHOD, AddressSelectorKind.HIDE, AccountStatus.DEFAULT
        )
    }
) {
    // ShopService is an import alias of ShopRepository, so this keeps the constructor argument as
    // a public property.
    val networkClient: ShopService = networkClient
    val mobile: String = savedStateHandle.get<String>("arg_mobile") ?: ""
    val dialCode: String = savedStateHandle.get<String>("arg_dial_code") ?: ""
    // Missing arguments become empty strings: a blank mobile or dial code is skipped in init, and
    // an empty addressId becomes a null id in state yet still counts as not "0" at submit.
    val addressId: String = savedStateHandle.get<String>("arg_address_id") ?: ""
    init {
        val navigateFrom = savedStateHandle.get<String>("arg_navigate_from") ?: ""
        // Only the exact origin "CHECKOUT" returns to checkout; any other or missing origin gives
        // DELIVERY_METHOD. An id of "12" is stored as 12, while "" or "abc" becomes null.
        uiState.update { it.copy(addressId = this.addressId.toIntOrNull(), returnScreen = run { val parsed = navigateFrom; when (parsed) { "CHECKOUT" -> CheckoutStep.CHECKOUT; else -> CheckoutStep.DELIVERY_METHOD } }) }
        if (this.dialCode.isNotBlank()) {
            uiState.update { it.copy(phoneCode = this.dialCode) }
        }
        if (this.mobile.isNotBlank()) {
            // The passed mobile number is written into the phone field and validated, and
            // sameAsMobile records whether one was given.
            this.setMessage(TextFieldValue(this.mobile))
            uiState.update { it.copy(sameAsMobile = true) }
        } else {
            uiState.update { it.copy(sameAsMobile = false) }
        }
        val countryInput = uiState.value.countryInput
        // The country input shows the state's country, or "Qatar" when it is null, and the city
        // input is set to "Doha" whatever city the data store gave.
        countryInput.onValueChange(TextFieldValue(uiState.value.country ?: "Qatar"))
        uiState.value.cityInput.onValueChange(TextFieldValue("Doha"))
        // Maps the stored country name to its ISO code, Qatar by default
        val code = when (uiState.value.country) {
            "Srilanka" -> "LK"
            "India" -> "IN"
            "Qatar" -> "QA"
            "Saudi Arabia" -> "SA"
            else -> "QA"
        }
        uiState.update { it.copy(countryCode = code) }
        // countryCode is read after the update above, so this launch gets the mapped code. It and
        // the next launch do not wait for each other, so their state changes may arrive in either
        // order.
        viewModelScope.launch(block = DeleteAddressAction(this@DeleteAddressViewModel, uiState.value.countryCode, null))
        // The form is filled from the saved address being edited (or from the stored profile).
        viewModelScope.launch { DeleteAddressLoader(this@DeleteAddressViewModel).load() }
    }

    // The handlers mark a running request and send their events under these names.
    fun markPending() = showLoading()

    fun clearPending() = hideLoading()

    fun sendIntent(event: Any) = sendRequest(event)

    val dataStore: DelegateHolder get() = dataStoreRepository

    // The edited address's telephone goes into the phone field as setMessage does.
    fun showMessage(message: TextFieldValue) = setMessage(message)

    // hideLoading and showLoading only flip isLoading; markPending and clearPending delegate to
    // them.
    fun hideLoading() {
        uiState.update { it.copy(isLoading = false) }
    }

    fun showLoading() {
        uiState.update { it.copy(isLoading = true) }
    }

    // Phone writes from init, UpdatePhoneNumber and showMessage all pass through here, so the
    // field is revalidated after each of them.
    fun setMessage(message: TextFieldValue) {
        uiState.value.phoneNumber.onValueChange(message)
        uiState.value.phoneNumber.validate()
    }

    // A field whose validity is still unknown does not block the form
    fun isFormValid(): Boolean {
        // All four validate calls run before any check, so each required field shows its error
        // even when an earlier one already fails; the email, state, city and country inputs are
        // not checked here.
        uiState.value.firstName.validate()
        uiState.value.lastName.validate()
        uiState.value.street.validate()
        uiState.value.phoneNumber.validate()
        if (uiState.value.firstName.isValid == false) {
            return false
        }
        if (uiState.value.lastName.isValid == false) {
            return false
        }
        if (uiState.value.street.isValid == false) {
            return false
        }
        return uiState.value.phoneNumber.isValid != false
    }

    // Text intents change field objects inside the current state and validate them in place; plain
    // values such as address type, instructions and the default flag are replaced through copy.
    override fun handleIntent(intent: AddressAction) {
        when (intent) {
            is UpdateFirstName -> {
                uiState.value.firstName.onValueChange(intent.value)
                uiState.value.firstName.validate()
            }
            is UpdateLastName -> {
                uiState.value.lastName.onValueChange(intent.value)
                uiState.value.lastName.validate()
            }
            is UpdatePhoneNumber -> {
                this.setMessage(intent.value)
            }
            is UpdateAddressType -> {
                uiState.update { it.copy(addressType = intent.type) }
            }
            is UpdateEmailAddress -> {
                uiState.value.email.onValueChange(intent.value)
                uiState.value.email.validate()
            }
            SubmitAddress -> {
                // Both branches need a valid form and otherwise only leave field errors showing.
                // An id of "0" submits through DeleteAddressSubmitLambda; any other id, including
                // the empty string from a missing argument, goes through SubmitAddressLambda.
                if (this.addressId != "0") {
                    if (this.isFormValid()) {
                        viewModelScope.launch(block = SubmitAddressLambda(this, null))
                    }
                } else if (this.isFormValid()) {
                    viewModelScope.launch(block = DeleteAddressSubmitLambda(this, null))
                }
            }
            is UpdateStreet -> {
                uiState.value.street.onValueChange(intent.value)
                uiState.value.street.validate()
            }
            is ScreenAction -> {
                // The city input text is reset to "Doha" rather than taken from the pick, while
                // selectedCity stores the picked value.
                uiState.value.cityInput.onValueChange(TextFieldValue("Doha"))
                uiState.value.cityInput.validate()
                uiState.update { it.copy(selectedCity = intent.value) }
            }
            is UpdateAdditionalInstructions -> {
                uiState.update { it.copy(additionalInstructions = intent.value) }
            }
            is SetDefaultAddress -> {
                uiState.update { it.copy(defaultAddress = intent.value) }
            }
            is UpdateState -> {
                val newState = intent.state
                // Picking the first state, or the same one again, sets the label, stores the
                // selection and fetches for its value. Picking a different one also clears
                // citiesList, selectedCity and the street text and resets the city input to
                // "Doha". A null pick while a state is selected takes that path with an empty
                // label and fetchAddress(null).
                if (uiState.value.selectedState != null) {
                    if (uiState.value.selectedState == newState) {
                        val label = newState?.label ?: ""
                        uiState.value.stateInput.onValueChange(TextFieldValue(label))
                        uiState.value.stateInput.validate()
                        uiState.update { it.copy(selectedState = newState) }
                        this.fetchAddress(newState?.value)
                    } else {
                        val label = newState?.label ?: ""
                        uiState.value.stateInput.onValueChange(TextFieldValue(label))
                        uiState.value.stateInput.validate()
                        uiState.update { it.copy(citiesList = emptyList(), selectedState = newState, selectedCity = null) }
                        uiState.value.street.onValueChange(TextFieldValue(""))
                        uiState.value.cityInput.onValueChange(TextFieldValue("Doha"))
                        this.fetchAddress(newState?.value)
                    }
                } else {
                    val label = newState?.label ?: ""
                    uiState.value.stateInput.onValueChange(TextFieldValue(label))
                    uiState.value.stateInput.validate()
                    uiState.update { it.copy(selectedState = newState) }
                    this.fetchAddress(newState?.value)
                }
            }
            is UpdateCity -> {
                // Only the country input is refilled from the stored country, or "Qatar" when
                // null, and revalidated; no city value changes here.
                uiState.value.countryInput.onValueChange(TextFieldValue(uiState.value.country ?: "Qatar"))
                uiState.value.countryInput.validate()
            }
            is NavigateToMap -> {
                // The coordinates go into the OpenMap event as Double.toString text, not as
                // numbers.
                this.sendRequest(OpenMap(uiState.value.latitude.toString(), uiState.value.longitude.toString()))
            }
            is UpdateCountry -> {
            }
            is UpdateBottomSheetType -> {
                // A city sheet opens only when the state input has non-blank text and a state
                // object is selected; text without a selection, or no text, shows the same
                // snackbar. Other sheet types, HIDE included, are set directly.
                if (intent.type == AddressSelectorKind.CITY) {
                    val stateValue = uiState.value.stateInput.value.text
                    if (stateValue.isNotBlank()) {
                        if (uiState.value.selectedState != null) {
                            uiState.update { it.copy(showBottomSheet = intent.type) }
                        } else {
                            this.showSnackbar("Please select State or Region")
                        }
                    } else {
                        this.showSnackbar("Please select State or Region")
                    }
                } else {
                    uiState.update { it.copy(showBottomSheet = intent.type) }
                }
            }
            CloseScreen -> {
                // Closing changes no state here; it only launches LoadAddressesLambda.
                viewModelScope.launch(block = LoadAddressesLambda(this, null))
            }
        }
    }

    fun fetchAddress(str: String?) {
        // Each call starts a new launch without cancelling earlier ones, so quick state picks can
        // run several fetches at once; str is null when the state pick was null.
        viewModelScope.launch(block = DeleteAddressLoader2(this, str, null))
    }
}

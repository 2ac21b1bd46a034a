/*
 * Backs a billing-address form. The initializer reads navigation arguments, fills in the form
 * fields, turns the stored location into a street address and starts streaming the state/area list
 * for the chosen country code. handleIntent routes each user action to a field update and its
 * validation. SubmitAddress validates the form and then launches submitBillingAddress, which posts
 * it through CartUseCase and writes the outcome into _uiState. observeState watches the same flow
 * and copies the form into DataStore preferences whenever saveAddress turns true. Fields are
 * changed through their own update calls on _uiState.value, while flags and lists are changed by
 * copying the state.
 */
package com.dralavel.cart.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import android.app.Application
import android.location.Geocoder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import app.billing.AddBillingAddressUiState
import app.billing.NavigationTarget
import app.billing.SubmitAddress
import app.billing.UpdateAdditionalInstructions
import app.billing.UpdateBottomSheetType
import app.billing.UpdateCity
import app.billing.UpdateCountry
import app.billing.UpdateEmailAddress
import app.billing.UpdateFirstName
import app.billing.UpdateLastName
import app.billing.UpdatePhoneNumber
import app.billing.UpdateState
import app.billing.UpdateStreet
import datastore.DataStoreRepository
import app.common.error.ErrorInfo
import app.common.error.TextError
import app.ui.text.StringText
import app.common.CardField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import model.AddShippingAddressItemModel
import datastore.currentAddress
import datastore.currentCountry
import datastore.getLocation
import datastore.updatePreferences
import status.LoadStatus
import app.checkout.model.AddressSelectorKind
import app.navigation.CheckoutStep as AddBillingFromScreen
import app.fetch.ProductRepository as RemoteRepository
import app.usecase.CartUseCase
import app.usecase.CheckoutUseCase
import java.util.Locale

/**
 * Before this body runs, the base class receives getInitialState(dataStoreRepository), so the
 * field declarations and init already see the stored country, address, guest flag and location.
 * The plain context parameter is not kept; application is kept and used for the Geocoder.
 */
class AddBillingAddressViewModel(
    private val dataStoreRepository: DataStoreRepository,
    internal val orderRepository: RemoteRepository,
    internal val cartUseCase: CartUseCase,
    internal val checkoutUseCase: CheckoutUseCase,
    context: Application,
    private val application: Application,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<AddBillingAddressUiState, NavigationTarget, Any>(
    getInitialState(dataStoreRepository)
) {

    /**
     * A missing argument becomes an empty string, which the fromScreen mapping in init treats as
     * DELIVERY_METHOD.
     */
    val navigateFrom = savedStateHandle.get<String>("arg_navigate_from") ?: ""

    /**
     * Each argument becomes an empty string when absent. addressId is later written to preferences
     * as shippingAddressId.
     */
    val mobile = savedStateHandle.get<String>("arg_mobile") ?: ""
    val dialCode = savedStateHandle.get<String>("arg_dial_code") ?: ""
    val addressId = savedStateHandle.get<String>("arg_address_id") ?: ""

    init {
        // The match is on the enum name. "CHECKOUT" maps to CHECKOUT, and any other text,
        // including the empty default, maps to DELIVERY_METHOD.
        _uiState.update {
            it.copy(
                fromScreen = when (navigateFrom) {
                    AddBillingFromScreen.DELIVERY_METHOD.name -> AddBillingFromScreen.DELIVERY_METHOD
                    AddBillingFromScreen.CHECKOUT.name -> AddBillingFromScreen.CHECKOUT
                    else -> AddBillingFromScreen.DELIVERY_METHOD
                }
            )
        }

        // isMobileArgStatus is set true only when a mobile argument arrived. Otherwise loading is forced false.
        if (!mobile.isNullOrBlank()) {
            _uiState.value.mobileNumber.update(TextFieldValue(mobile))
            _uiState.update { it.copy(isMobileArgStatus = true) }
        } else {
            _uiState.update { it.copy(loading = false) }
        }
        // A non-blank argument replaces the initial "+974". A blank or missing one keeps it.
        if (!dialCode.isNullOrBlank()) {
            _uiState.update { it.copy(dialCode = dialCode) }
        }
        if (!mobile.isNullOrBlank()) {
            _uiState.value.mobileNumber.update(TextFieldValue(mobile))
        }
        // currentCountry comes from DataStore through the initial state. When it is null, the
        // country field shows "Qatar".
        _uiState.value.currentCountry.let { _uiState.value.country.update(TextFieldValue(it ?: "Qatar")) }


        @Suppress("DEPRECATION")
        val geocoder = Geocoder(application, Locale.getDefault())
        // getLocation is read once for each coordinate, and each null coordinate falls back on its
        // own to the same constants used in getInitialState.
        val dataStoreLat = dataStoreRepository.getLocation().latitude ?: 25.3268595
        val dataStoreLng = dataStoreRepository.getLocation().longitude ?: 51.3466638
        // The lookup runs off the main thread; its address reaches the form once it returns.
        viewModelScope.launch {
        // The lookup asks for at most one result. An IOException becomes null, and a null or empty
        // result leaves street and currentAddress as they were.
        @Suppress("DEPRECATION")
        val list = try { withContext(Dispatchers.IO) { geocoder.getFromLocation(
            dataStoreLat,
            dataStoreLng, 1
        ) } } catch (e: java.io.IOException) { null }
        if (!list.isNullOrEmpty()) {
            list[0].let { address ->
                var addressStr = ""
                Timber.i("Street : " + address.thoroughfare + "City : " + address.locality + "Country : " + address.countryName)
                address.countryName
                // The loop runs from 0 through maxAddressLineIndex and adds a comma after every
                // line. For example, "12 Main St" and "Springfield" give "12 Main
                // St,Springfield,". An index of -1 gives an empty range and an empty string.
                val n = address.maxAddressLineIndex
                for (i in 0..n) {
                    addressStr += address.getAddressLine(i) + ","
                }
                // Keeping the joined text in currentAddress lets UpdateState put it back into the
                // street field later.
                _uiState.update { it.copy(currentAddress = addressStr) }
                _uiState.value.street.update(TextFieldValue(addressStr))
            }
        }
        }
        // Only India has its own code; every other country falls back to Qatar
        _uiState.update {
            // This runs as soon as the lookup is launched, without waiting for it, and reads
            // currentCountry, which the lookup never changes. For example, "India" gives "IN",
            // while null or "Qatar" gives "QA".
            it.copy(countryCode = if (_uiState.value.currentCountry == "India") "IN" else "QA")
        }

        // The code is captured once, so the area stream keeps the value chosen here even if
        // countryCode changes later.
        val countryCode = _uiState.value.countryCode
        viewModelScope.launch {
            // Each successful emission replaces stateOrAreaList, and a null list becomes empty.
            // Failed results are ignored, so the previous list stays.
            checkoutUseCase.getAddressListStream(countryCode).collect { result ->
                result.onSuccess { list ->
                    _uiState.value = _uiState.value.copy(
                        stateOrAreaList = list ?: emptyList()
                    )
                }
            }
        }
        // Started last, so the collector first sees the state after all the synchronous init
        // updates.
        observeState()
    }


    /**
     * Collects _uiState for the life of viewModelScope. Resetting saveAddress to false before the
     * write makes the new emission skip the branch, so each request is saved once. Init already
     * calls this, and each extra call starts one more collector.
     */
    fun observeState() {
        viewModelScope.launch {
            _uiState.collect { state ->
                if (state.saveAddress) {
                    _uiState.value = _uiState.value.copy(saveAddress = false, loading = false)
                    // The values are read from _uiState.value when the write runs, not from the
                    // collected state. receiverName joins first and last names with a space, so
                    // "Ana" and "Lee" give "Ana Lee".
                    dataStoreRepository.updatePreferences {
                        it.copy(
                            currentAddress = _uiState.value.street.getValue().text,
                            currentCity = _uiState.value.city.getValue()
                                .text, shippingAddressId = addressId,
                            currentCountry = _uiState.value.country.getValue().text,
                            currentState = _uiState.value.stateOrArea.getValue().text,
                            receiverMobileNumber = _uiState.value.mobileNumber.getValue().text,
                            receiverEmail = _uiState.value.emailAddress.getValue().text,
                            receiverName = (_uiState.value.firstname.getValue().text + " " + _uiState.value.lastname.getValue().text),
                        )
                    }
                }
            }
        }
    }


    /**
     * currentState is read once. Most cases update a field and then rerun its validation, so the
     * field's error follows each keystroke.
     */
    override fun handleIntent(intent: NavigationTarget) {
        val currentState = _uiState.value

        when (intent) {
            is UpdateFirstName -> {
                currentState.firstname.update(intent.firstName)
                currentState.firstname.updateValidationResult()
            }

            is UpdateLastName -> {
                currentState.lastname.update(intent.lastName)
                currentState.lastname.updateValidationResult()
            }

            is UpdatePhoneNumber -> {
                currentState.mobileNumber.update(intent.mobile)
                currentState.mobileNumber.updateValidationResult()
            }

            is UpdateStreet -> {
                currentState.street.update(intent.street)
                currentState.street.updateValidationResult()
            }

            is UpdateCity -> {
                val model = intent.city
                // The city text comes from the model and becomes empty when it is null.
                // citySelected keeps the whole model for later use.
                _uiState.value.city.update(TextFieldValue(text = model.text ?: ""))
                _uiState.value.city.updateValidationResult()
                _uiState.update {
                    it.copy(
                        citySelected = model
                    )
                }
            }

            is UpdateState -> {
                // The intent's payload is not read. The street field is reset to currentAddress,
                // or to empty when that is null.
                _uiState.value.street.update(TextFieldValue(text = _uiState.value.currentAddress ?: ""))
            }

            is UpdateCountry -> {
                // The intent's payload is not read. The country field is set to currentCountry, or
                // to "Qatar" when that is null.
                _uiState.value.country.update(
                    TextFieldValue(
                        text = _uiState.value.currentCountry ?: "Qatar"
                    )
                )
                _uiState.value.country.updateValidationResult()
            }

            is UpdateAdditionalInstructions -> {
                _uiState.update { it.copy(additionalInstructions = intent.additionalInstructions) }
            }

            SubmitAddress -> {
                // Guests also get emailAddress validated, giving five checks. isValidate() !=
                // false means a null result counts as passing.
                if (currentState.isGuest) {
                    _uiState.value.firstname.updateValidationResult()
                    _uiState.value.lastname.updateValidationResult()
                    _uiState.value.mobileNumber.updateValidationResult()
                    _uiState.value.emailAddress.updateValidationResult()
                    _uiState.value.street.updateValidationResult()

                    if (_uiState.value.firstname.isValidate() != false &&
                        _uiState.value.lastname.isValidate() != false &&
                        _uiState.value.mobileNumber.isValidate() != false &&
                        _uiState.value.emailAddress.isValidate() != false &&
                        _uiState.value.street.isValidate() != false
                    ) {
                        // The Boolean that submitBillingAddress returns is dropped here. The
                        // outcome reaches the UI through setShippingAddress and
                        // shippingAddressError in the state.
                        viewModelScope.launch { submitBillingAddress() }
                    }
                } else {
                    // Non-guest submits go through isFormValid, which checks first name, last
                    // name, mobile and street but not email.
                    when (currentState.fromScreen) {
                        AddBillingFromScreen.CHECKOUT -> {
                            if (addressId.isNullOrBlank() || addressId.isBlank()) {
                                if (isFormValid()) {
                                    viewModelScope.launch { submitBillingAddress() }
                                }
                            } else {
                                if (isFormValid()) {
                                    viewModelScope.launch { submitBillingAddress() }
                                }
                            }

                        }

                        else -> {
                            if (isFormValid()) {
                                viewModelScope.launch { submitBillingAddress() }
                            }
                        }
                    }
                }
            }

            is UpdateEmailAddress -> {
                _uiState.value.emailAddress.update(intent.email)
                _uiState.value.emailAddress.updateValidationResult()
            }

            is UpdateBottomSheetType -> {
                _uiState.update { it.copy(addressBottomSheetType = intent.bottomSheetType) }
            }
        }
    }

    /**
     * The request always uses id -1 and prefixes dialCode to the typed number: "+974" and
     * "55512345" give "+97455512345". collectLatest suspends until the flow completes, so the
     * returned flag reflects every emission. A thrown error clears loading and sets
     * shippingAddressError from its message.
     */
    suspend fun submitBillingAddress(): Boolean {
        // area stays null until a state or area is picked. fullAddress takes the text of the
        // stateOrArea field, and notes takes the additional instructions.
        val billingAddressItemModel = AddShippingAddressItemModel(
            id = -1,
            firstName = _uiState.value.firstname.getValue().text,
            lastName = _uiState.value.lastname.getValue().text,
            address = listOf(_uiState.value.street.getValue().text),
            mobile = _uiState.value.dialCode + _uiState.value.mobileNumber.getValue().text,
            zipCode = "680404",
            countryCode = _uiState.value.countryCode,
            area = _uiState.value.stateOrAreaSelected?.value,
            city = _uiState.value.city.getValue().text,
            fullAddress = _uiState.value.stateOrArea.getValue().text,
            sameAsBilling = 1,
            company = "",
            saveInAddressBook = false,
            notes = _uiState.value.additionalInstructions.text
        )
        cartUseCase.addBillingAddress(billingAddressItemModel)
            .catch {
                _uiState.value = _uiState.value.copy(
                    shippingAddressError = TextError(StringText(it.message ?: "")),
                    loading = false
                )
            }
            .collectLatest { result ->
                result.fold(onSuccess = { response ->
                    _uiState.value = _uiState.value.copy(
                        setShippingAddress = true,
                        shippingAddressMessage = response
                    )
                }, onFailure = { exception ->
                    _uiState.value = _uiState.value.copy(
                        shippingAddressError = TextError(StringText(exception.message ?: "")),
                        loading = false
                    )
                })
            }
        // Nothing here resets setShippingAddress, so after a failure the returned flag keeps
        // whatever value it already had.
        return _uiState.value.setShippingAddress
    }

    /**
     * All four validations run before any result is read, so every invalid field shows its error,
     * not only the first. A null result counts as valid.
     */
    fun isFormValid(): Boolean {
        _uiState.value.firstname.updateValidationResult()
        _uiState.value.lastname.updateValidationResult()
        _uiState.value.mobileNumber.updateValidationResult()
        _uiState.value.street.updateValidationResult()
        return _uiState.value.firstname.isValidate() != false && _uiState.value.lastname.isValidate() != false &&
                _uiState.value.mobileNumber.isValidate() != false && _uiState.value.street.isValidate() != false
    }

    /**
     * Sets isEditable to false, the opposite of setEditable.
     */
    fun clearLoading() {
        _uiState.update { it.copy(isEditable = false) }

    }

    fun setEditable() {
        _uiState.update { it.copy(isEditable = true) }

    }

    /**
     * Puts the error into contentViewState as LoadStatus.Error and leaves the other fields as they
     * are.
     */
    fun setError(error: ErrorInfo) {
        _uiState.update { it.copy(contentViewState = LoadStatus.Error(error)) }

    }

    fun launchRefresh() {
        viewModelScope.launch {
        }
    }

}


/**
 * The DataStore location is read twice, once for each coordinate, with the same fallbacks as init.
 * countryCode starts null, and init fills it in before any submit can read it.
 */
private fun getInitialState(
    dataStoreRepository: DataStoreRepository,
): AddBillingAddressUiState = AddBillingAddressUiState(
    dialCode = "+974",
    addressId = null,
    shippingAddressMessage = null,
    firstName = CardField(6),
    lastName = CardField(6),
    mobileNumber = CardField(5),
    emailAddress = CardField(3),
    street = CardField(10),
    latitude = dataStoreRepository.getLocation().latitude ?: 25.3268595,
    longitude = dataStoreRepository.getLocation().longitude ?: 51.3466638,
    additionalInstructions = TextFieldValue(),
    fromScreen = AddBillingFromScreen.DELIVERY_METHOD,
    stateOrAreaList = emptyList(),
    cityList = emptyList(),
    countryList = emptyList(),
    stateOrArea = CardField(6),
    stateOrAreaSelected = null,
    city = CardField(6),
    citySelected = null,
    stateOrAreaErrorStatus = null,
    currentCountry = dataStoreRepository.currentCountry,
    currentAddress = dataStoreRepository.currentAddress,
    shippingAddressError = null,
    country = CardField(6),
    countryCode = null,
    countryErrorStatus = null,
    setShippingAddress = false,
    setBillingAddress = false,
    isFormValid = false,
    saveAddress = false,
    isEditable = false,
    isGuest = dataStoreRepository.isGuest(),
    isMobileArgStatus = false,
    loading = false,
    addressBottomSheetType = AddressSelectorKind.HIDE,
    contentViewState = LoadStatus.Idle
)

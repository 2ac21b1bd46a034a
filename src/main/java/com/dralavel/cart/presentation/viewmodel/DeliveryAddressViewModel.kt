/*
 * Backs the delivery address form. The constructor seeds the UI state with defaults and the stored
 * location, and init reads the navigation arguments to decide where the screen came from, whether
 * a mobile number was handed over, and whether to reverse geocode a map point. Reverse geocoding
 * writes currentAddress and the coordinates, and outside guest checkout it also fills the form
 * fields. onIntent turns user actions into field updates, validation, loader launches and one-off
 * events, and SaveAddress picks the guest-save, add or update loader. Field contents change
 * through setValue on the field held in the current state, without copying the state.
 */
package com.dralavel.cart.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import datastore.DataStoreRepository
import app.navigation.CheckoutStep
import app.logging.LoggerHolder as Logger
import app.fetch.detailsSaveFlow
import app.fetch.ProductRepository
import app.checkout.model.AddressSelectorKind
import app.checkout.model.AddressType
import app.checkout.model.ShippingAddressItemModel
import status.LoadStatus.Idle as IdleState
import status.LoadStatus.Loaded as SuccessState
import app.usecase.CartUseCase
import app.usecase.CheckoutUseCase
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import kotlinx.coroutines.flow.onStart
import datastore.currentAddress
import datastore.currentCountry
import datastore.getLocation
import app.address.ui.CloseScreen
import app.address.ui.CloseScreenEvent
import app.address.ui.DeliveryAddressUiState
import app.address.ui.OpenMap
import app.address.ui.OpenMapEvent
import app.address.ui.SaveAddress
import app.address.ui.UpdateAction
import app.address.ui.UpdateAdditionalInstructions
import app.address.ui.UpdateAddressType
import app.address.ui.UpdateBottomSheetType
import app.address.ui.UpdateCity
import app.address.ui.UpdateCountry
import app.address.ui.UpdateEmailAddress
import app.address.ui.UpdateFirstName
import app.address.ui.UpdateFlagInput
import app.address.ui.UpdateLastName
import app.address.ui.UpdatePhoneNumber
import app.address.ui.UpdateState
import app.address.ui.UpdateStreet
import android.app.Application
import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import app.common.CardField as InputField
import app.cart.coroutines.AddAddressLambda
import app.cart.coroutines.DeliveryAddressLoadLambda
import app.cart.coroutines.DeliveryAddressLoader3
import app.cart.coroutines.CityListLoader
import app.cart.coroutines.LoadMobileNumberLambda
import app.cart.coroutines.SaveGuestAddressLambda
import app.cart.coroutines.UpdateAddressLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui7.ValueHelpers
import app.ui.feedback.BaseViewModel
import java.util.Locale

/**
 * The initial state is positional. The dial code starts at "+974", latitude and longitude fall
 * back to fixed coordinates when the stored location has none, and the country and address come
 * from the data store. fromScreen starts at DELIVERY_METHOD until init resolves the navigation
 * argument.
 */
class DeliveryAddressViewModel(val dataStoreRepository: DataStoreRepository, val productRepository: ProductRepository, internal val cartUseCase: CartUseCase,  internal val checkoutUseCase: CheckoutUseCase, application: Application, private val application2: Application, savedStateHandle: SavedStateHandle ) : BaseViewModel<DeliveryAddressUiState, UpdateAction, Any>(
    DeliveryAddressUiState(
        "+974",
        null,
        InputField(6),
        InputField(6),
        InputField(10),
        dataStoreRepository.getLocation().latitude ?: 25.3268595,
        dataStoreRepository.getLocation().longitude ?: 51.3466638,
        dataStoreRepository.currentCountry,
        dataStoreRepository.currentAddress,
        emptyList(),
        emptyList(),
        InputField(6),
        null,
        InputField(6),
        null,
        false,
        null,
        InputField(6),
        null,
        false,
        InputField(5),
        InputField(5),
        TextFieldValue(),
        AddressType.House,
        false,
        InputField(3),
        false,
        false,
        false,
        false,
        dataStoreRepository.isGuest(),
        CheckoutStep.DELIVERY_METHOD,
        AddressSelectorKind.HIDE,
        IdleState
    )
) {

    /**
     * These are map coordinates handed over by navigation as text. Each is empty when its argument
     * is missing, and init reverse geocodes them only when both are non-blank.
     */
    val latitude: String
    val longitude: String
    /**
     * A non-blank mobile marks the form as isGuest. When the form is filled after geocoding, it is
     * preferred over the stored number.
     */
    val mobile: String
    /**
     * Overrides the state's dial code in init only when non-blank.
     */
    val dialCode: String
    /**
     * On SaveAddress from checkout or the map screen, any value other than "0" takes the update
     * path. A missing argument reads as empty, which is not "0", so it also goes to update.
     */
    val addressId: String


    init {

        // Any value other than the two handled below, including a missing argument, keeps
        // DELIVERY_METHOD.
        val navigateFrom: String = savedStateHandle.get<String>("arg_navigate_from")?:""
        latitude = savedStateHandle.get<String>("arg_map_latitude")?:""
        longitude = savedStateHandle.get<String>("arg_map_longitude")?:""
         mobile = savedStateHandle.get<String>("arg_mobile")?:""
         dialCode = savedStateHandle.get<String>("arg_dial_code")?:""
         addressId = savedStateHandle.get<String>("arg_address_id")?:""
        Logger.log("lat lng ARG${latitude},${longitude}")
        Logger.log("currentCountry ${_uiState.value.currentCountry}")

        var checkoutStep: CheckoutStep = CheckoutStep.DELIVERY_METHOD
        when (navigateFrom) {
            "CHECKOUT" -> {
                checkoutStep = CheckoutStep.CHECKOUT
            }

            "MAP_SCREEN" -> {
                checkoutStep = CheckoutStep.MAP_SCREEN
            }

        }

        // guestCheckout mirrors the stored account flag. It is separate from isGuest, which init
        // sets from whether a mobile argument arrived.
        _uiState.update {
            it.copy(
                guestCheckout = dataStoreRepository.isGuest(),
                fromScreen = checkoutStep
            )
        }

        if (!dialCode.isBlank()){
            _uiState.update {
                it.copy(dialCode = dialCode)
            }
        }
        // A handed-over mobile fills and validates the phone field right away; without one,
        // isGuest is false.
        if(!mobile.isBlank()){
            setMobileNumber(
                TextFieldValue(mobile)
            )
            _uiState.update {
                it.copy(isGuest = true)
            }
            // The address already on the cart fills the form (the first commit's DeliveryAddressInitAction loads it for
            // isGuest), once: what is typed after it stays.
            viewModelScope.launch(block = DeliveryAddressLoader3(this))

        }else{
            _uiState.update {
                it.copy(isGuest = false)
            }

        }

        // The country field shows the stored country, or "Qatar" when none is stored, before
        // countryCode is derived below.
        _uiState.value.country.setValue(TextFieldValue(_uiState.value.currentCountry?:"Qatar"))
             refreshDeliveryData()

       // Maps the stored country name to a two-letter code, e.g. "India" gives "IN". Any other
       // name, or null, falls back to "QA". The city list loader reads this code right after.
       when(_uiState.value.currentCountry){
            "Srilanka" -> _uiState.update { it.copy(countryCode = "LK") }
            "India" -> _uiState.update { it.copy(countryCode = "IN") }
            "Qatar" -> _uiState.update { it.copy(countryCode = "QA") }
            "Saudi Arabia" -> _uiState.update { it.copy(countryCode = "SA") }
            else -> _uiState.update { it.copy(countryCode = "QA") }
        }

        val countryCode = _uiState.value.countryCode
        viewModelScope.launch(block = CityListLoader(this, countryCode, null))
        if (!latitude.isBlank() && !longitude.isBlank()) {
            // The lookup runs in the background, so the geocoded fields reach state once it
            // completes.
            reverseGeocode(LatLng(latitude.toDouble(), longitude .toDouble()))
        }

    }

    fun hideLoading() {
        _uiState.update {
            it.copy(loading = false)
        }
    }

    /**
     * Reads every field from the current state at call time, posts the address and suspends until
     * the save flow finishes. It then returns isSaved as the state holds it at that point, so a
     * flow that only errors does not set it.
     */
    suspend fun saveAddress(): Boolean {
        val firstName = _uiState.value.firstName.getValue().text
        val lastName = _uiState.value.lastName.getValue().text
        // Guest checkouts send the typed street, or the geocoded address when the street is left empty
        val street = if (!_uiState.value.guestCheckout) {
            _uiState.value.street.getValue().text
        } else {
            _uiState.value.street.getValue().text.ifBlank { _uiState.value.currentAddress ?: "" }
        }
        val streetLines = listOf(street)
        val area = _uiState.value.stateOrArea.getValue().text
        val countryCode = _uiState.value.countryCode
        // The dial code is prefixed with no separator, so "+974" and "12345678" give
        // "+97412345678".
        val telephone = _uiState.value.dialCode + _uiState.value.mobileNumber.getValue().text
        // Address type is sent as 0 = house, 1 = office, 2 = other
        val addressType = if (_uiState.value.addressType == AddressType.House) {
            0
        } else if (_uiState.value.addressType == AddressType.Office) {
            1
        } else {
            2
        }
        val isDefaultAddress = _uiState.value.setDefaultAddress
        // Coordinates are sent as Double.toString text, e.g. 25.5 becomes "25.5".
        val latitudeText = _uiState.value.latitude.toString()
        val longitudeText = _uiState.value.longitude.toString()
        // The id of -1, the country name and the postcode are fixed here and do not follow the
        // form; only countryCode follows the stored country.
        val address = ShippingAddressItemModel(
            id = -1,
            firstname = firstName,
            lastname = lastName,
            street = streetLines,
            city = _uiState.value.city.getValue().text,
            countryName = "Qatar",
            regionname = area,
            postcode = "680404",
            countryCode = countryCode,
            telephone = telephone,
            typeOfAddress = addressType,
            isDefaultAddress = isDefaultAddress,
            latitude = latitudeText,
            longitude = longitudeText
        )
        // onStart raises loading before the first emission. collectLatest cancels handling of an
        // older result when a newer one arrives.
        productRepository.detailsSaveFlow(address).onStart { showLoading() }.collectLatest { result ->
            // The saved cart is the answer; a failure is shown as the form's error.
            when (result) {
                is FlowSuccess<*> -> _uiState.update { it.copy(isSaved = true, loading = false) }
                is FlowError -> { onError(result.error); hideLoading() }
            }
        }
        return _uiState.value.isSaved
    }

    /**
     * Stores an error view state built from the given error. Loading is left as it is, so callers
     * clear it themselves, as saveAddress does with hideLoading.
     */
    fun onError(error: Any?) {
        _uiState.update {
            it.copy(contentViewState = ValueHelpers.errorState(error, "error", error))
        }
    }

    fun showLoading() {
        _uiState.update {
            it.copy(loading = true)
        }
    }

    /**
     * Does nothing for null. Otherwise it looks up at most one address in a coroutine. An
     * IOException or a null list ends that coroutine with no state change, an empty list writes
     * placeholders, and a hit writes the address it found.
     */
    fun reverseGeocode(lng: LatLng?) {
        if (lng != null) {
            viewModelScope.launch {
            // The default locale decides the language of the returned names and lines.
            val geocoder = Geocoder(application2, Locale.getDefault())
            val addressList: List<Address>? =
                try { withContext(Dispatchers.IO) { geocoder.getFromLocation(lng.latitude, lng.longitude, 1) } } catch (e: java.io.IOException) { null }
            Logger.log("changeLatLng${lng.latitude},${lng.longitude}")

            if (addressList != null) {
                if (addressList.isNotEmpty()) {

                    val address = addressList[0]

                    Logger.log("Street : ${address.thoroughfare}City : ${address.locality}Country : ${address.countryName}")
                    // A missing country name falls back to the same placeholder the empty-result
                    // branch uses.
                    val countryName = address.countryName ?: "Unknown location"
                    var addressText = ""
                    // Every address line is followed by a comma, trailing one included: lines "A"
                    // and "B" give "A,B,". With no lines, maxAddressLineIndex is -1, the range is
                    // empty and the text stays "".
                    for (i in 0..address.maxAddressLineIndex) {
                        addressText += "${address.getAddressLine(i)}${','}"
                    }

                    _uiState.update {
                        it.copy(
                            currentAddress = addressText,
                        )
                    }
                    // Outside guest checkout, the form fields are overwritten with the found
                    // address and the stored names. In guest checkout, the address lives only in
                    // currentAddress, which saveAddress uses when the street is blank.
                    if (!_uiState.value.guestCheckout) {
                        _uiState.value.country.setValue(TextFieldValue(countryName))
                        _uiState.value.street.setValue(TextFieldValue(addressText))
                        _uiState.value.firstName.setValue(TextFieldValue(dataStoreRepository.getFirstName()))
                        _uiState.value.lastName.setValue(TextFieldValue(dataStoreRepository.getLastName()))
                        if (!mobile.isBlank()) {
                            // Numbers longer than eight characters have "+974" removed, so
                            // "+97412345678" becomes "12345678"; shorter ones are kept whole.
                            if (mobile.length > 8) {
                                _uiState.value.mobileNumber.setValue(TextFieldValue(mobile.replace("+974", "")))
                            } else {
                                _uiState.value.mobileNumber.setValue(TextFieldValue(mobile))
                            }
                            _uiState.update {
                                it.copy(isGuest = true)
                            }
                        } else {
                            val savedMobile = dataStoreRepository.getMobile()
                            // A stored but blank number launches the mobile loader and leaves the
                            // field untouched. A null stored number falls to the else branch,
                            // where its length counts as 0 and the field is set empty.
                            if (savedMobile != null && savedMobile.isBlank()) {
                                viewModelScope.launch(block = LoadMobileNumberLambda(this@DeliveryAddressViewModel, null))
                                _uiState.update {
                                    it.copy(isGuest = false)
                                }
                            } else {
                                if ((dataStoreRepository.getMobile()?.length ?: 0) > 8) {
                                    _uiState.value.mobileNumber.setValue(
                                        TextFieldValue(dataStoreRepository.getMobile().orEmpty().replace("+974", ""))
                                    )
                                } else {
                                    _uiState.value.mobileNumber.setValue(TextFieldValue(dataStoreRepository.getMobile() ?: ""))
                                }
                                _uiState.update {
                                    it.copy(isGuest = false)
                                }
                            }
                        }
                    }
                    // Coordinates are committed only here, after the lookup returns, together with
                    // the country, the address and a loaded view state.
                    _uiState.update {
                        it.copy(
                            latitude = lng.latitude,
                            longitude = lng.longitude,
                            currentCountry = countryName,
                            currentAddress = addressText,
                            contentViewState = SuccessState
                        )
                    }
                } else {
                    // Mirrors the fill above with placeholder country and street. A stored number
                    // is set as it is, without the length check or the loader.
                    if (!_uiState.value.guestCheckout) {
                        _uiState.value.country.setValue(TextFieldValue("Unknown location"))
                        _uiState.value.street.setValue(TextFieldValue("No details available"))
                        _uiState.value.firstName.setValue(TextFieldValue(dataStoreRepository.getFirstName()))
                        _uiState.value.lastName.setValue(TextFieldValue(dataStoreRepository.getLastName()))
                        if (!mobile.isBlank()) {
                            if (mobile.length > 8) {
                                _uiState.value.mobileNumber.setValue(TextFieldValue(mobile.replace("+974", "")))
                            } else {
                                _uiState.value.mobileNumber.setValue(TextFieldValue(mobile))
                            }
                            _uiState.update {
                                it.copy(isGuest = true)
                            }
                        } else {
                            _uiState.value.mobileNumber.setValue(TextFieldValue(dataStoreRepository.getMobile() ?: ""))
                            _uiState.update {
                                it.copy(isGuest = false)
                            }
                        }
                    }
                    // The map point is still kept when nothing was found, alongside the
                    // placeholder country and address.
                    _uiState.update {
                        it.copy(
                            latitude = lng.latitude,
                            longitude = lng.longitude,
                            currentCountry = "Unknown location",
                            currentAddress = "No details available",
                            contentViewState = SuccessState
                        )
                    }
                }
            }
            }
        }
    }

    /**
     * Launches DeliveryAddressLoadLambda on viewModelScope without waiting for it. It is called
     * from init and after every city choice.
     */
    fun refreshDeliveryData() {
        viewModelScope.launch(block = DeliveryAddressLoadLambda(this, null))
    }


    /**
     * Text intents set the value and validate it at once, so errors follow typing. Other intents
     * copy state, launch a loader or send a one-off event, and unlisted intents are ignored.
     */
    override fun onIntent(intent: UpdateAction) {

        when (intent) {
            is UpdateFirstName -> {
                _uiState.value.firstName.setValue(intent.firstName)
                _uiState.value.firstName.updateValidationResult()
            }

            is UpdateLastName -> {
                _uiState.value.lastName.setValue(intent.lastName)
                _uiState.value.lastName.updateValidationResult()
              }

            is UpdatePhoneNumber -> setMobileNumber(intent.mobile)

            is UpdateAddressType -> _uiState.update { it.copy(addressType = intent.addressType) }

            is UpdateEmailAddress -> {
                _uiState.value.emailAddress.setValue(intent.email)
                _uiState.value.emailAddress.updateValidationResult()
            }

            // Routes first on the stored guest flag, then on fromScreen and addressId. Guest saves
            // also validate email and use SaveGuestAddressLambda. Other saves must pass
            // isFormValid, then add from the delivery method step, update from checkout or the map
            // when addressId is not "0", and add otherwise.
            SaveAddress -> {
                if (dataStoreRepository.isGuest()) {
                    _uiState.value.firstName.updateValidationResult()
                    _uiState.value.lastName.updateValidationResult()
                    _uiState.value.mobileNumber.updateValidationResult()
                    _uiState.value.emailAddress.updateValidationResult()
                    // Only an explicit false blocks the save, so a null result counts as valid.
                    if (_uiState.value.firstName.isValidate() != false
                        && _uiState.value.lastName.isValidate() != false
                        && _uiState.value.mobileNumber.isValidate() != false
                        && _uiState.value.emailAddress.isValidate() != false
                    ) {
                        viewModelScope.launch(block = SaveGuestAddressLambda(this, null))
                    }
                } else if (_uiState.value.fromScreen != CheckoutStep.CHECKOUT && _uiState.value.fromScreen != CheckoutStep.MAP_SCREEN) {
                    if (isFormValid()) {
                        viewModelScope.launch(block = AddAddressLambda(this, null))
                    }
                } else if (addressId != "0") {
                    if (isFormValid()) {
                        viewModelScope.launch(block = UpdateAddressLambda(this, null))
                    }
                } else if (isFormValid()) {
                    viewModelScope.launch(block = AddAddressLambda(this, null))
                }
            }

            is UpdateStreet -> {
                _uiState.value.street.setValue(intent.street)
                _uiState.value.street.updateValidationResult()
             }

            is UpdateState -> {
                val area = intent.state
                // A null label shows as empty text, while the whole selected area is kept in
                // stateOrAreaSelected.
                _uiState.value.stateOrArea.setValue(TextFieldValue(area.label ?: ""))
                _uiState.value.stateOrArea.updateValidationResult()
                _uiState.update { it.copy(stateOrAreaSelected = area) }
            }

            is UpdateAdditionalInstructions -> _uiState.update { it.copy(additionalInstructions = intent.additionalInstructions) }

            is UpdateFlagInput -> _uiState.update { it.copy(setDefaultAddress = intent.value) }

            is UpdateCity -> {
                // Changing from a previously selected city clears the area list, the area choice
                // and the street and area text before reloading. Picking the same city, or a first
                // city, keeps them. Each branch ends in refreshDeliveryData, and a null city shows
                // as empty text.
                val selectedCity = _uiState.value.citySelected
                val city = intent.city
                if (selectedCity != null) {
                    if (_uiState.value.citySelected != city) {
                        _uiState.value.city.setValue(TextFieldValue(city?.text ?: ""))
                        _uiState.value.city.updateValidationResult()
                        _uiState.update {
                            it.copy(stateOrAreaList = emptyList(), citySelected = city, stateOrAreaSelected = null)
                        }
                        _uiState.value.street.setValue(TextFieldValue(""))
                        _uiState.value.stateOrArea.setValue(TextFieldValue(""))
                        refreshDeliveryData()
                    } else {
                        _uiState.value.city.setValue(TextFieldValue(city?.text ?: ""))
                        _uiState.value.city.updateValidationResult()
                        _uiState.update { it.copy(citySelected = city) }
                        refreshDeliveryData()
                    }
                } else {
                    _uiState.value.city.setValue(TextFieldValue(city?.text ?: ""))
                    _uiState.value.city.updateValidationResult()
                    _uiState.update { it.copy(citySelected = city) }
                    refreshDeliveryData()
                }
            }

            is UpdateCountry -> {
                // The intent's payload is not read. The field is reset to the current country, or
                // "Qatar" when none is set, and revalidated.
                _uiState.value.country.setValue(TextFieldValue(_uiState.value.currentCountry ?: "Qatar"))
                _uiState.value.country.updateValidationResult()
            }

            OpenMap -> {
                // The map opens at the state's current coordinates, passed as Double.toString
                // text.
                val latitudeText = _uiState.value.latitude.toString()
                val longitudeText = _uiState.value.longitude.toString()
                sendEvent(OpenMapEvent(latitudeText, longitudeText))
            }

            CloseScreen -> sendEvent(CloseScreenEvent)

            is UpdateBottomSheetType -> _uiState.update { it.copy(addressBottomSheetType = intent.bottomSheetType) }

            else -> {}
        }

    }



    /**
     * Sets the field and validates it in one step, shared by init and UpdatePhoneNumber.
     */
    fun setMobileNumber(mobileNumber: TextFieldValue) {
        _uiState.value.mobileNumber.setValue(mobileNumber)
        _uiState.value.mobileNumber.updateValidationResult()
    }

    /**
     * All four fields are validated before any check, so each one is re-evaluated even when an earlier
     * check fails. Country is checked without a new validation, and email is not checked at all. Only an
     * explicit false fails, so null counts as valid.
     */
    fun isFormValid(): Boolean {
        _uiState.value.firstName.updateValidationResult()
        _uiState.value.lastName.updateValidationResult()
        _uiState.value.street.updateValidationResult()
        _uiState.value.mobileNumber.updateValidationResult()
        if (_uiState.value.firstName.isValidate() == false) return false
        if (_uiState.value.lastName.isValidate() == false) return false

        if (_uiState.value.street.isValidate() == false) return false
        if (_uiState.value.mobileNumber.isValidate() == false) return false
        if (_uiState.value.country.isValidate() == false) return false
        return true
    }


}

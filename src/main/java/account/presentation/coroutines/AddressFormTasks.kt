/*
 * Supplies the address form's glue code: accessors that rename stored settings, field values and
 * use-case members, and the handlers the view model's coroutines run. Two flows send the create
 * and update address mutations once an online check passes. Mapper and handler classes turn region
 * and area results into sheet options, update uiState, or show a snackbar. Every result travels as
 * Result2. It is FlowSuccess with its data, or FlowError wrapping LoadingState when offline, or a
 * TextError that holds the server's message or a fallback. SetDefaultAddressLambda reads the
 * current uiState once and feeds it through submitAddress.
 */
package account.presentation.coroutines

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.address.delete.DeleteAddressAction as AddressSaved
import app.checkout.model.DisplayText
import app.checkout.model.SelectableOption
import app.checkout.model.ShippingAddressItemModel
import app.checkout.model.UpdateCustomerAddressRequestModel
import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.checkout.result.Result2
import app.common.CardField
import app.common.error.LoadingState
import app.common.error.TextError
import app.fetch.ProductRepository
import app.graphql.AvailableRegion
import app.graphql.CreateCustomerAddressData
import app.graphql.SaveCustomerAddressMutation
import app.graphql.UpdateCustomerAddressMutation
import app.graphql.UpdateCustomerAddressResponse
import app.ui.text.StringText
import app.usecase.CheckoutUseCase
import app.usecase.Repository
import com.apollographql.apollo3.api.Optional
import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import datastore.DataStoreRepository
import datastore.FeatureFlags
import datastore.currentAddress
import datastore.currentCountry
import datastore.getLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update

// The address form's names for the stored settings and address.
val DataStoreRepository.settings: FeatureFlags get() = featureFlags
/**
 * Returns the stored currentAddress under the form's city name, so callers get the address value,
 * not a separate city field; it may be null.
 */
fun DataStoreRepository.getCityName(): String? = currentAddress
fun DataStoreRepository.getCountryName(): String? = currentCountry

/** A city of the form's city sheet: the area's name, with its area code as subtext. */
typealias CityModel = DisplayText

// The form field's text as the submit handlers read it.
fun CardField.validated(): CardField = this
/**
 * Returns the field's full TextFieldValue through getValue, which covers its text, selection and
 * composition; handlers read .text from it.
 */
fun CardField.fieldValue(): TextFieldValue = getValue()
/**
 * Gives the styled annotatedString, not the plain text.
 */
val TextFieldValue.annotated get() = annotatedString

/**
 * Maps any non-success ApiResult to a FlowError with a TextError. GenericError and HttpError keep
 * their own errorMessage, and every other kind gets the fallback; for example, an HttpError with a
 * null errorMessage yields "Something went wrong".
 */
private fun ApiResult.failure(): Result2<Nothing> = when (this) {
    is GenericError -> FlowError(TextError(StringText(errorMessage ?: "Something went wrong")))
    is HttpError -> FlowError(TextError(StringText(errorMessage ?: "Something went wrong")))
    else -> FlowError(TextError(StringText("Something went wrong")))
}

/** The form's states: the country's regions. */
val CheckoutUseCase.repository: Repository get() = getAvailableRegions
/**
 * Passes the country code on to availableRegions, so the result is that country's regions, despite
 * the name.
 */
fun Repository.getAddress(countryCode: String) = availableRegions(countryCode)

/** The form's cities: the areas of the chosen state (its region code). */
fun CheckoutUseCase.loadStateListUseCase(regionCode: String): Flow<Result2<*>> =
    getAvailableAreas(regionCode).map { result ->
        result.fold(
            { areas -> FlowSuccess(areas.filterNotNull().map { CityModel(it.area, it.areaCode) }) },
            { FlowError(TextError(StringText(it.message ?: "Something went wrong"))) },
        )
    }

/** The regions as the state sheet's options (index, name, region code). */
class AddressResultMapper(private val viewModel: DeleteAddressViewModel) :
    suspend (Result<List<AvailableRegion?>>) -> Result2<*> {
    /**
     * On success, null regions are dropped before indexing, so numbering follows the filtered
     * list: [A, null, B] becomes options 0:A and 1:B. On failure, the throwable's message is used,
     * or the fallback text if it has none.
     */
    override suspend fun invoke(result: Result<List<AvailableRegion?>>): Result2<*> = result.fold(
        { regions -> FlowSuccess(regions.filterNotNull().mapIndexed { i, region -> SelectableOption(i, region.name, region.code) }) },
        { FlowError(TextError(StringText(it.message ?: "Something went wrong"))) },
    )
}

/** The state list's load failed: the loading ends and a snackbar tells it. */
class AddressErrorHandler<T>(private val kind: Int, private val viewModel: DeleteAddressViewModel) :
    suspend (FlowCollector<T>, Throwable) -> Unit {
    /**
     * Runs as a catch handler, so it is reached only when the state-list flow throws.
     */
    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable) {
        // Loading is hidden first, so the spinner does not stay up behind the snackbar.
        viewModel.hideLoading()
        // The message is fixed text, the same whatever the cause is.
        viewModel.showSnackbar("Something went wrong")
    }
}

/** The loaded states go into the form's state list. */
class CheckoutStepPickup(private val viewModel: DeleteAddressViewModel) : suspend (Result2<*>) -> Unit {
    /**
     * Used as the collect action for the state list, so it runs once for each emitted result.
     */
    override suspend fun invoke(result: Result2<*>) {
        // Only FlowSuccess and FlowError are handled; any other Result2 type leaves the state
        // unchanged.
        when (result) {
            is FlowSuccess -> {
                // The data is expected to be the List<SelectableOption> that AddressResultMapper
                // builds; the element type is not checked at this cast.
                @Suppress("UNCHECKED_CAST")
                val states = result.data as List<SelectableOption>
                // update swaps in a copy atomically, replacing only stateOrAreaList and keeping
                // the other form fields as they are.
                viewModel.uiState.update { it.copy(stateOrAreaList = states) }
            }
            is FlowError -> viewModel.showSnackbar("Something went wrong")
        }
    }
}

/** The city list's load failed: the loading ends and a snackbar tells it. */
fun FavoriteRemoveEvent(viewModel: DeleteAddressViewModel): suspend FlowCollector<Result2<*>>.(Throwable) -> Unit = {
    viewModel.clearPending()
    viewModel.showSnackbar("Something went wrong")
}

// The catch/onStart/collect forms of the handlers in DeleteAddressStateCoroutine.kt and
// DeleteAddressResultCoroutine.kt.
fun <T> DeleteAddressStateCoroutine(action: Int, viewModel: DeleteAddressViewModel): suspend FlowCollector<T>.(Throwable) -> Unit =
    { DeleteAddressStateCoroutine(viewModel, action) }

/**
 * Same catch form as above, but with the action fixed at 5 for callers that pass no action.
 */
fun <T> DeleteAddressStateCoroutine5(viewModel: DeleteAddressViewModel): suspend FlowCollector<T>.(Throwable) -> Unit =
    { DeleteAddressStateCoroutine(viewModel, 5) }

/**
 * Callers must pass a Result2; any other value fails the cast with a ClassCastException.
 */
fun DeleteAddressResultCoroutine(viewModel: DeleteAddressViewModel): suspend (Any?) -> Unit =
    { DeleteAddressResultCoroutine(viewModel, it as Result2<*>) }

/** Creates a customer address (createCustomerAddress); success carries the new address id as text. */
fun ProductRepository.saveCustomerAddress(model: ShippingAddressItemModel): Flow<Result2<*>> = flow {
    // Connectivity is checked before anything is sent. When offline, the flow emits
    // FlowError(LoadingState) and ends without running the mutation.
    if (!cachedPages.isOnline()) { emit(FlowError(LoadingState)); return@flow }
    // Required arguments get defaults: a null firstname or city becomes "", street becomes an
    // empty list, and countryCode becomes "QA". Optional ones are always wrapped in
    // Optional.Present, so a null is sent as an explicit null instead of being left out, and
    // region is always sent as null.
    val r = cachedItems.executeMutation(
        SaveCustomerAddressMutation(
            firstname = model.firstname ?: "",
            lastname = Optional.Present(model.lastname),
            street = model.street ?: listOf(),
            city = model.city ?: "",
            postcode = Optional.Present(model.postcode),
            region = Optional.Present(null),
            countryCode = model.countryCode ?: "QA",
            regionName = Optional.Present(model.regionname),
            telephone = Optional.Present(model.telephone),
            typeOfAddress = Optional.Present(model.typeOfAddress?.toString()),
            alternateNumber = Optional.Present(model.alternateNumber),
            defaultShippingBilling = Optional.Present(model.isDefaultAddress),
            otherInstructions = Optional.Present(model.otherInstructions),
            latitude = Optional.Present(model.latitude),
            longitude = Optional.Present(model.longitude),
        )
    )
    // A success is read as CreateCustomerAddressData and its id is emitted as text. A null address
    // or id becomes the string "null", because toString on a nullable value yields "null".
    emit(if (r is ApiSuccess) FlowSuccess((r.body as CreateCustomerAddressData).createCustomerAddress?.id.toString()) else r.failure())
}

/** Updates a customer address (updateCustomerAddress); success carries the updated address. */
fun ProductRepository.submitAddress(request: UpdateCustomerAddressRequestModel): Flow<Result2<*>> = flow {
    // Same offline rule as saveCustomerAddress: LoadingState is emitted and no request is made.
    if (!cachedPages.isOnline()) { emit(FlowError(LoadingState)); return@flow }
    // A null addressId becomes 0. Street lines are mapped with toString, but null elements stay
    // null; every other field is sent as an explicit value, null included.
    val r = cachedItems.executeMutation(
        UpdateCustomerAddressMutation(
            addressId = request.addressId ?: 0,
            firstname = Optional.Present(request.firstname),
            lastname = Optional.Present(request.lastname),
            street = Optional.Present(request.street?.map { it?.toString() }),
            city = Optional.Present(request.city),
            newAddressCity = Optional.Present(request.newCity),
            postcode = Optional.Present(request.postcode),
            region = Optional.Present(null),
            regionName = Optional.Present(request.regionName),
            telephone = Optional.Present(request.telephone),
            typeOfAddress = Optional.Present(request.typeOfAddress),
            alternateNumber = Optional.Present(request.alternateNumber),
            otherInstructions = Optional.Present(request.otherInstructions),
            latitude = Optional.Present(request.latitude),
            longitude = Optional.Present(request.longitude),
            defaultShipping = Optional.Present(request.setDefaultAddress),
        )
    )
    // Emits the updateCustomerAddress payload as it is, which may be null, even inside a
    // FlowSuccess.
    emit(if (r is ApiSuccess) FlowSuccess((r.body as UpdateCustomerAddressResponse).updateCustomerAddress) else r.failure())
}

/**
 * The new address [addressId] becomes the default: it is updated with the form's values and the
 * default flag; then the form closes, or a snackbar tells the failure.
 */
class SetDefaultAddressLambda(
    private val addressId: Int,
    private val viewModel: DeleteAddressViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs as a coroutine body; the scope argument is not read.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Takes one snapshot of the form state, so edits made after this line are not part of the
        // request.
        val state = viewModel.uiState.value
        // City is always sent as "Doha". typeOfAddress is the enum's ordinal as text, so the
        // second constant sends "1". Coordinates go as Double text and setDefaultAddress is true.
        // clearPending runs when the flow completes, whether by success, failure or cancellation;
        // success sends AddressSaved.Error, and failure shows the generic snackbar.
        viewModel.locationService.submitAddress(
            UpdateCustomerAddressRequestModel(
                addressId = addressId,
                firstname = state.firstName.fieldValue().text,
                lastname = state.lastName.fieldValue().text,
                street = listOf(state.street.fieldValue().text),
                city = "Doha",
                countryCode = state.countryCode,
                telephone = state.mobileNumber.fieldValue().text,
                typeOfAddress = state.addressType.ordinal.toString(),
                otherInstructions = state.additionalInstructions.text,
                latitude = state.latitude.toString(),
                longitude = state.longitude.toString(),
                setDefaultAddress = true,
            )
        ).onCompletion { viewModel.clearPending() }
            .collectLatest { result ->
                when (result) {
                    is FlowSuccess -> viewModel.sendIntent(AddressSaved.Error)
                    is FlowError -> viewModel.showSnackbar("Something went wrong")
                }
            }
    }
}

/** A message's text as the result handlers read it. */
val StringText.text: String get() = value

/** The saved addresses of the customer (GetUserSavedAddress), for the form's prefill. */
val CheckoutUseCase.addressRepository get() = getCustomerAddress

// The stored profile and location as the form's prefill reads them.
fun DataStoreRepository.fetchLabel(): String = getFirstName()
/**
 * Returns the stored last name under the name getRegion.
 */
fun DataStoreRepository.getRegion(): String = getLastName()
/**
 * Returns the stored mobile number as it is.
 */
fun DataStoreRepository.getMobileNumberText(): String = getMobileNumber()
/**
 * Returns whatever getLocation gives, under the name getMetadata.
 */
fun DataStoreRepository.getMetadata() = getLocation()

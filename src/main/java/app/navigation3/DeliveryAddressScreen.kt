package app.navigation3

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.address.ui.CloseScreen
import app.address.ui.CloseScreenEvent
import app.address.ui.NavigateToCheckoutEvent
import app.address.ui.OpenMap
import app.address.ui.OpenMapEvent
import app.address.ui.SaveAddress
import app.address.ui.UpdateEmailAddress
import app.address.ui.UpdateFirstName
import app.address.ui.UpdateLastName
import app.address.ui.UpdatePhoneNumber
import app.address.ui.UpdateStreet
import app.address.ui.UpdateAction
import app.address.ui.UpdateAdditionalInstructions
import app.address.ui.UpdateAddressType
import app.address.ui.UpdateFlagInput
import app.address.ui.UpdateBottomSheetType
import app.address.ui.UpdateCity
import app.address.ui.UpdateState
import app.checkout.model.AddressSelectorKind
import app.checkout.model.DisplayText
import app.checkout.model.SelectableOption
import amazon.billing.showSelectionSheet
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import app.common.BarcodeWriterBase
import details.DetailsViewState
import details.UiIntent
import app.cart.actions.DeliveryMethodSaved
import app.compose.CollectEvents
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import com.google.android.gms.maps.model.LatLng

// The cart graph's delivery address form (DeliveryAddressScreen.route, AddressMapLambda) on
// DeliveryAddressViewModel, built by the activity's factory (app/di) for the back-stack entry.

/** The form's intents as the view model's actions (its Street field is postalCodeField; the State field is read-only). */
private fun UiIntent.action(): UpdateAction? = when (this) {
    UiIntent.ChangeLocation -> OpenMap
    is UiIntent.SelectOption -> UpdateAddressType(option)
    is UiIntent.FirstNameChanged -> UpdateFirstName(value)
    is UiIntent.LastNameChanged -> UpdateLastName(value)
    is UiIntent.EmailChanged -> UpdateEmailAddress(value)
    is UiIntent.PostalCodeChanged -> UpdateStreet(value)
    is UiIntent.PhoneChanged -> UpdatePhoneNumber(value)
    is UiIntent.NoteChanged -> UpdateAdditionalInstructions(value)
    is UiIntent.CheckedChanged -> UpdateFlagInput(checked)
    UiIntent.Submit -> SaveAddress
    is UiIntent.StreetChanged -> null
}

/**
 * The checkout's delivery address: the first commit's form (BarcodeWriterBase.DetailsContent) under a back row, and its
 * city and area sheets (amazon.billing.showSelectionSheet); the map position ([latLng]) that the map screen's Confirm
 * hands back reaches the view model (reverseGeocode: the point and its address in the form). The view model's events: close -> [navigateUp]; saved -> checkout ([navigateToCheckout]) or, for a guest
 * whose mobile number did not come verified (the form's isGuest), the guest details to verify it ([navigateToGuestUser]);
 * open map -> [openMap] (lat,lng, latitude, longitude, country).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryAddressScreen(
    navigateUp: () -> Unit,
    latLng: LatLng?,
    navigateToCheckout: () -> Unit,
    navigateToGuestUser: () -> Unit,
    openMap: (Any?, Any?, Any?, Any?) -> Unit,
    parentPaddingValues: PaddingValues,
) {
    val viewModel: DeliveryAddressViewModel = viewModel(factory = (LocalContext.current as ComponentActivity).defaultViewModelProviderFactory)
    val state by viewModel.publicState.collectAsStateWithLifecycle()
    // The point the map's Confirm hands back (arg_map_lat_lng on this entry): the form takes it and its address, once.
    val entry = LocalViewModelStoreOwner.current as? NavBackStackEntry
    LaunchedEffect(latLng) { if (latLng != null) { viewModel.reverseGeocode(latLng); entry?.savedStateHandle?.remove<LatLng>("arg_map_lat_lng") } }
    CollectEvents(viewModel.eventFlow) { event ->
        when (event) {
            CloseScreenEvent -> navigateUp()
            NavigateToCheckoutEvent, DeliveryMethodSaved -> if (state.guestCheckout && !state.isGuest) navigateToGuestUser() else navigateToCheckout()
            is OpenMapEvent -> openMap("${event.latitude},${event.longitude}", event.latitude, event.longitude, state.currentCountry.orEmpty())
            else -> Unit
        }
    }
    Column(Modifier.fillMaxSize().padding(parentPaddingValues).testTag("delivery_address")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { viewModel.onEventReceived(CloseScreen) }, Modifier.testTag("delivery_address_back")) { Text("<") }
            Text("Delivery address", Modifier.weight(1f))
        }
        BarcodeWriterBase.DetailsContent(PaddingValues(), DetailsViewState(state), { intent -> intent.action()?.let(viewModel::onEventReceived) },
            { viewModel.onEventReceived(UpdateBottomSheetType(AddressSelectorKind.STATE)) }, { viewModel.onEventReceived(UpdateBottomSheetType(AddressSelectorKind.CITY)) })
    }
    // The city and area lists (the form's getCity/getState open them): a pick is sent and closes the sheet.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val hide = { viewModel.onEventReceived(UpdateBottomSheetType(AddressSelectorKind.HIDE)) }
    when (state.addressBottomSheetType) {
        AddressSelectorKind.CITY -> showSelectionSheet(sheetState, null, hide, state.cityList.orEmpty(), { viewModel.onEventReceived(UpdateCity(it as DisplayText)); hide() }, state.citySelected)
        AddressSelectorKind.STATE -> showSelectionSheet(sheetState, null, hide, state.stateOrAreaList.orEmpty(), { viewModel.onEventReceived(UpdateState(it as SelectableOption)); hide() }, state.stateOrAreaSelected)
        else -> Unit
    }
}

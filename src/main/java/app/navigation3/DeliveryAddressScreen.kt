package app.navigation3

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.address.ui.CloseScreen
import app.address.ui.CountryCodeFlagContent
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
import app.cart.actions.DeliveryMethodSaved
import app.common.CardField
import app.compose.CollectEvents
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import com.google.android.gms.maps.model.LatLng

// The cart graph's delivery address form (DeliveryAddressScreen.route, AddressMapLambda) on
// DeliveryAddressViewModel, built by the activity's factory (app/di) for the back-stack entry.

@Composable
private fun AddressField(field: CardField, label: String, tag: String, leadingIcon: (@Composable () -> Unit)? = null, onChange: (TextFieldValue) -> Unit) {
    OutlinedTextField(value = field.getValue(), onValueChange = onChange, label = { Text(label) }, modifier = Modifier.fillMaxWidth().testTag(tag), leadingIcon = leadingIcon)
}

/**
 * The checkout's delivery address: name, mobile, email, street, the map position ([latLng], handed back by
 * the map screen); save. The view model's events: close -> [navigateUp]; saved -> checkout ([navigateToCheckout])
 * or, for a guest, the guest details ([navigateToGuestUser]); open map -> [openMap] (lat,lng, latitude,
 * longitude, country).
 */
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
    CollectEvents(viewModel.eventFlow) { event ->
        when (event) {
            CloseScreenEvent -> navigateUp()
            NavigateToCheckoutEvent, DeliveryMethodSaved -> if (state.isGuest || state.guestCheckout) navigateToGuestUser() else navigateToCheckout()
            is OpenMapEvent -> openMap("${event.latitude},${event.longitude}", event.latitude, event.longitude, state.currentCountry.orEmpty())
            else -> Unit
        }
    }
    Column(Modifier.fillMaxSize().padding(parentPaddingValues).padding(16.dp).verticalScroll(rememberScrollState()).testTag("delivery_address")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { viewModel.onEventReceived(CloseScreen) }, Modifier.testTag("delivery_address_back")) { Text("<") }
            Text("Delivery address", Modifier.weight(1f))
        }
        if (state.loading) CircularProgressIndicator()
        AddressField(state.firstName, "First name", "delivery_first_name") { viewModel.onEventReceived(UpdateFirstName(it)) }
        AddressField(state.lastName, "Last name", "delivery_last_name") { viewModel.onEventReceived(UpdateLastName(it)) }
        // The first commit's dial-code chip (Qatar, +974) before the number.
        AddressField(state.mobileNumber, "Mobile", "delivery_mobile", { CountryCodeFlagContent() }) { viewModel.onEventReceived(UpdatePhoneNumber(it)) }
        AddressField(state.emailAddress, "Email", "delivery_email") { viewModel.onEventReceived(UpdateEmailAddress(it)) }
        AddressField(state.street, "Street", "delivery_street") { viewModel.onEventReceived(UpdateStreet(it)) }
        Text(state.currentAddress ?: latLng?.let { "${it.latitude}, ${it.longitude}" }.orEmpty())
        TextButton(onClick = { viewModel.onEventReceived(OpenMap) }, Modifier.testTag("delivery_map")) { Text("Pick on map") }
        Button(onClick = { viewModel.onEventReceived(SaveAddress) }, Modifier.fillMaxWidth().testTag("delivery_save")) { Text("Save") }
    }
}

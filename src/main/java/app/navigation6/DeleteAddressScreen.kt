package app.navigation6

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
import androidx.compose.material3.Checkbox
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import addressform.OpenMap
import address.DeleteAddressSuccess
import app.address.delete.AddressDeleted
import app.address.delete.CloseScreen
import app.address.delete.CountryCodeFlagContent
import app.address.delete.NavigateToMap
import app.address.delete.SetDefaultAddress
import app.address.delete.SubmitAddress
import app.address.delete.UpdateEmailAddress
import app.address.delete.UpdateFirstName
import app.address.delete.UpdateLastName
import app.address.delete.UpdatePhoneNumber
import app.address.delete.UpdateStreet
import app.common.CardField
import app.compose.CollectEvents
import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import com.google.android.gms.maps.model.LatLng
import androidx.compose.ui.text.input.TextFieldValue

// The address form of the profile graph (DeleteAddressScreen.route, MapScreenContent): add or edit a saved
// address on DeleteAddressViewModel, built by the activity's factory (app/di) for the back-stack entry.

@Composable
private fun AddressField(field: CardField, label: String, tag: String, leadingIcon: (@Composable () -> Unit)? = null, onChange: (TextFieldValue) -> Unit) {
    OutlinedTextField(value = field.getValue(), onValueChange = onChange, label = { Text(label) }, modifier = Modifier.fillMaxWidth().testTag(tag), isError = field.isValid == false, leadingIcon = leadingIcon)
    // The field's check message (an empty name, a mobile number that is not a Qatari one ...).
    when (val error = field.error) {
        is app.ui.text.StringText -> Text(error.value)
        is app.ui.text.ResourceMessage -> Text(LocalContext.current.getString(error.resId))
        null -> Unit
    }
}

/**
 * The saved address form: name, mobile, email, street, the map position ([latLng], handed back by the map
 * screen); save, delete. OpenMap opens the map at the form's position ([openMap]: lat,lng, latitude, longitude,
 * country); a saved or deleted address leaves the form.
 */
@Composable
fun DeleteAddressScreen(
    navigateUp: () -> Any?,
    latLng: LatLng?,
    openMap: (Any?, Any?, Any?, Any?) -> Unit,
    parentPaddingValues: PaddingValues,
    navigateToHome: () -> Any?,
) {
    val viewModel: DeleteAddressViewModel = viewModel(factory = (LocalContext.current as ComponentActivity).defaultViewModelProviderFactory)
    val state by viewModel.publicState.collectAsStateWithLifecycle()
    CollectEvents(viewModel.eventFlow) { event ->
        when (event) {
            is OpenMap -> openMap("${event.latitude},${event.longitude}", event.latitude, event.longitude, state.currentCountry.orEmpty())
            DeleteAddressSuccess, AddressDeleted, app.address.delete.DeleteAddressAction.Error -> navigateUp()
            else -> Unit
        }
    }
    // A refused save (the server's message) shows in the shell's snackbar.
    theme.colors.Snackbar(viewModel.snackbar, viewModel::clearSnackbar)
    Column(Modifier.fillMaxSize().padding(parentPaddingValues).padding(16.dp).verticalScroll(rememberScrollState()).testTag("address_form")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { navigateUp() }, Modifier.testTag("address_form_back")) { Text("<") }
            Text("Address", Modifier.weight(1f))
            TextButton(onClick = { navigateToHome() }) { Text("Home") }
        }
        if (state.isLoading) CircularProgressIndicator()
        AddressField(state.firstName, "First name", "address_first_name") { viewModel.onEventReceived(UpdateFirstName(it)) }
        AddressField(state.lastName, "Last name", "address_last_name") { viewModel.onEventReceived(UpdateLastName(it)) }
        // The first commit's dial-code chip (Qatar, +974) before the number.
        AddressField(state.mobileNumber, "Mobile", "address_mobile", CountryCodeFlagContent) { viewModel.onEventReceived(UpdatePhoneNumber(it)) }
        AddressField(state.emailAddress, "Email", "address_email") { viewModel.onEventReceived(UpdateEmailAddress(it)) }
        AddressField(state.street, "Street", "address_street") { viewModel.onEventReceived(UpdateStreet(it)) }
        Text(state.fullAddress ?: state.currentAddress ?: latLng?.let { "${it.latitude}, ${it.longitude}" }.orEmpty())
        TextButton(
            onClick = { viewModel.onEventReceived(NavigateToMap(state.latitude.toString(), state.longitude.toString())) },
            modifier = Modifier.testTag("address_map"),
        ) { Text("Pick on map") }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(state.defaultAddress, { viewModel.onEventReceived(SetDefaultAddress(it)) }, Modifier.testTag("address_default"))
            Text("Default address")
        }
        Button(onClick = { viewModel.onEventReceived(SubmitAddress) }, Modifier.fillMaxWidth().testTag("address_save")) { Text("Save") }
        // The first commit's delete dialog confirms with CloseScreen: the address is deleted, AddressDeleted leaves the form.
        TextButton(onClick = { viewModel.onEventReceived(CloseScreen) }, Modifier.testTag("address_delete")) { Text("Delete") }
    }
}

package app.address

import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.deliveryaddress.AutocompleteResult
import buttons.AppButton
import com.dralavel.main.R
import com.google.android.gms.maps.model.LatLng
import theme.baseTextStyle
import theme.gray
import theme.whiteBg
import java.util.Locale

// The parts AddressSearchScreen calls: the map view model's state and intents under the screen's names, and the
// controls it places over the map.

/** The point the map's camera goes to: the view model's point. */
val DeliveryAddressUiState.cameraTarget: LatLng? get() = currentLatLng
val DeliveryAddressUiState.counCode: CountryAvailability? get() = countryCode
val DeliveryAddressUiState.isLocationEnabled: Boolean? get() = permissionGranted
/** The map takes no typed search of its own (the search screen lists the places). */
val DeliveryAddressUiState.autoCompleteResultList: List<AutocompleteResult> get() = emptyList()
/** The zoom-in prompt covers the address box and holds the confirm button. */
val DeliveryAddressUiState.bottomSheetOpen: Boolean? get() = showZoomInDialogue
/** Whether the point lies in Qatar, the one country delivered to. */
val DeliveryAddressUiState.selectedCountry: CountryAvailability? get() = countryCode
val DeliveryAddressUiState.isLoading: Boolean get() = loading

/** The device location, where permission is granted already (the view model's CurrentLocationClick). */
object GetCurrentLocation : DeliveryAddressAction()

/** The locate-me button: the device location ([launch] would resolve the location settings). */
class UpdateLocationEnable(val launch: ActivityResultLauncher<IntentSenderRequest>) : DeliveryAddressAction()

/** The address built for the map's point. */
data class SelectLocationClick(val address: String) : DeliveryAddressAction()

object LocaleKeys {
    val select_location = R.string.location_permission_message
}

object AppViewUtils {
    private fun firstAddress(context: Context, latLng: LatLng): Address? = try {
        @Suppress("DEPRECATION")
        Geocoder(context, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1)?.firstOrNull()
    } catch (e: Exception) {
        null
    }

    /** The point's address line, or null where the geocoder finds none. */
    fun getLocationFromLatLng(context: Context, countryCode: CountryAvailability?, latLng: LatLng): String? =
        firstAddress(context, latLng)?.getAddressLine(0)

    /** The point's district (sub-locality, else locality), or empty. */
    fun getFullSublocality(context: Context, countryCode: CountryAvailability?, latLng: LatLng): String =
        firstAddress(context, latLng)?.let { it.subLocality ?: it.locality }.orEmpty()

    fun hideKeyBoard(context: Context) {
        val view = (context as? Activity)?.currentFocus ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/** The search field over the map: opens the search screen. */
@Composable
fun AddSearchBox(onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().background(whiteBg, MaterialTheme.shapes.small).clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(R.drawable.ic_location_small), contentDescription = null, Modifier.size(16.dp), tint = gray)
        Text(stringResource(R.string.search_location), style = baseTextStyle.copy(color = gray))
    }
}

@Composable
fun SearchResultItem(item: AutocompleteResult, onClick: () -> Unit) {
    Text(item.address, Modifier.fillMaxWidth().clickable { onClick() }.padding(12.dp), style = baseTextStyle)
}

/** The pin at the map's centre. */
@Composable
fun LocationMarker(viewState: DeliveryAddressUiState, modifier: Modifier) {
    Image(painterResource(R.drawable.map_pin_icon), contentDescription = null, modifier = modifier.size(40.dp))
}

/** The box under the map: the address of the point that Confirm sends. */
@Composable
fun SheetAddressSearchBox(searchBarValueForMap: MutableState<String>, searchBarValue: MutableState<String>) {
    Column(Modifier.fillMaxWidth().background(whiteBg).padding(16.dp)) {
        Text(stringResource(R.string.deliver_to), style = baseTextStyle.copy(color = gray))
        Text(searchBarValue.value.ifEmpty { searchBarValueForMap.value }, style = baseTextStyle)
    }
}

@Composable
fun CommonPrimaryButton(
    modifier: Modifier,
    text: String,
    containerColor: Color,
    contentColor: Color,
    contentPadding: PaddingValues,
    disabledContainerColor: Color,
    disabledContentColor: Color,
    textStyle: TextStyle,
    isEnabled: Boolean,
    isLoadingButton: Boolean,
    shape: Shape,
    onClick: () -> Unit,
) {
    AppButton(
        modifier = modifier,
        text = text,
        textStyle = textStyle,
        backgroundColor = containerColor,
        disabledBackgroundColor = disabledContainerColor,
        contentColor = contentColor,
        disabledContentColor = disabledContentColor,
        enabled = isEnabled,
        isLoading = isLoadingButton,
        shape = shape,
        contentPadding = contentPadding,
        onClick = onClick,
    )
}

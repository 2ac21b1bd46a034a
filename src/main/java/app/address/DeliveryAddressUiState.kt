package app.address

import android.location.Address
import location.SavedLocation
import app.navigation.AddressScreen
import status.LoadStatus
import com.google.android.gms.maps.model.LatLng
import com.dralavel.main.deliveryaddress.presentation.component.CountyItemModel
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Represents the state of the delivery address screen.
 *
 * This data class holds all the UI-related information for the screen,
 * including the navigation source, content view state, search field value,
 * location autofill suggestions, current latitude and longitude, and a list of candidate addresses.
 *
 * @property currentLatLng The current latitude and longitude values.
 * @property addresses A list of candidate addresses.
 */
data class DeliveryAddressUiState(
    val fromScreen: AddressScreen,
    val contentViewState: LoadStatus,
    val searchFieldValue: TextFieldValue,
    val locationAutoFill: List<CountyItemModel?>,
    val currentLatLng: LatLng,
    val addresses: List<Address>?,
    val permissionGranted: Boolean?,
    val showZoomInDialogue:Boolean?,
    val fromSearch:Boolean,
    val country: CountyItemModel?,
    val zoom:Float,
    val locateMeFlag:Boolean,
    val savedLocation: SavedLocation?,
    val isGuest:Boolean,
    val showBack:Boolean,
    val countryCode: CountryAvailability?,
    val loading:Boolean,
    val currentAddress: String?
)

package app.deliveryaddress.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.address.AddressSearchScreen
import app.address.DeliveryAddressUiState
import app.catalog.model.CategorySubContentItemsModel
import app.model.CategoryModel
import com.dralavel.main.R
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import com.google.android.gms.maps.model.LatLng
import theme.baseTextStyle

// The parts DeliveryAddressMapScreen (AddressScreenUtils) calls.

/** The map's events as DeliveryAddressMapScreen hands them on (DeliveryAddressMapViewModel.events). */
sealed class AddressUiEvent {
    object NavigateToHome : AddressUiEvent()
    object NavigateToCountryPick : AddressUiEvent()
    /** The confirmed point, back to the delivery address form that opened the map. */
    data class NavigateToDeliveryAddress(val addressId: LatLng) : AddressUiEvent()
    data class NavigateToDeleteAddress(val address: DeliveryAddress) : AddressUiEvent()
    data class NavigateToAddNewDeliveryAddress(
        val address: String,
        val city: String,
        val countryId: Int,
        val isDefault: Boolean,
        val isEdit: Boolean,
    ) : AddressUiEvent()
    object NavigateToCheckout : AddressUiEvent()
}

/** The confirmed point that the saved-address form (DELETE_ADDRESS) takes back. */
typealias DeliveryAddress = LatLng

/** The search key the screen reloads on: the country the map is in. */
val DeliveryAddressUiState.searchKey: String? get() = country?.countryName

// AddressListItem shows a category entry's image and name.
val CategorySubContentItemsModel.imageUrl: String? get() = image
val CategorySubContentItemsModel.title: String? get() = name
// ItemRow (ComposeComponentsKt.kt) shows a category's image.
val CategoryModel.imageUrl: String? get() = image

/** The map's title bar: back (where the map may go back), the title and the country it is in (opens the country picker). */
@Composable
fun DeliveryAddressMapTopBar(
    isPaddingIncludedOnTop: Boolean,
    navigateUp: () -> Unit,
    state: DeliveryAddressUiState,
    viewModel: DeliveryAddressMapViewModel,
) {
    Row(
        Modifier.fillMaxWidth().then(if (isPaddingIncludedOnTop) Modifier.statusBarsPadding() else Modifier).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (state.showBack) {
            IconButton(onClick = navigateUp) { Icon(painterResource(R.drawable.ic_location_back), contentDescription = "Back") }
        }
        Text(
            stringResource(R.string.choose_delivery_location),
            Modifier.weight(1f).padding(start = 8.dp),
            style = baseTextStyle.copy(fontSize = 16.sp),
        )
        TextButton(onClick = { viewModel.sendRequest(AddressUiEvent.NavigateToCountryPick) }) {
            Text(state.country?.countryName.orEmpty(), color = MaterialTheme.colorScheme.secondary)
        }
    }
}

/**
 * The map under the title bar: the first commit's AddressSearchScreen on the view model's state and intents, at the
 * point handed back by the search screen ([deliveryAddress]) or else at the view model's point. The pin is drawn at
 * the map's centre (LocationMarker), so [markers] stays empty.
 */
@Composable
fun DeliveryAddressMapContent(
    viewModel: DeliveryAddressMapViewModel,
    markers: SnapshotStateList<LatLng>,
    deliveryAddress: LatLng?,
    navigateToDeliverySearch: () -> Unit,
    state: DeliveryAddressUiState,
) {
    val focusRequester = remember { FocusRequester() }
    AddressSearchScreen(state, viewModel::handleIntent, focusRequester, deliveryAddress ?: state.currentLatLng, navigateToDeliverySearch)
}

/** The saved-address list's placeholder cards call AddressScreenUtils' clipWithShape in this form. */
fun clipWithShape(modifier: Modifier, shape: Shape): Modifier = with(AddressScreenUtils) { modifier.clipWithShape(shape) }

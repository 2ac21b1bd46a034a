package addressmap

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.address.ConfirmClick
import app.address.CountryChanged
import app.address.MapMoving
import app.address.NavigateToDeleteAddress
import app.address.SetCoordinateFromSearch
import app.compose.CollectEvents
import com.dralavel.main.R
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import com.google.android.gms.maps.model.LatLng
import deliveryaddress.BackClick
import deliveryaddress.CloseWithAddress
import deliveryaddress.CurrentLocationClick
import deliveryaddress.NavigateBack
import deliveryaddress.NavigateToCheckoutAddress

/**
 * The delivery-location map (home tab's start screen until a location is stored, and the
 * change-location destination): DeliveryAddressMapViewModel holds the point and its geocoded
 * address; confirming saves it (CloseWithAddress -> [navigateToHome]) or hands the point back to
 * the screen that opened the map ([onCheckoutAddress] / [onDeleteAddress] set arg_map_lat_lng on
 * the previous entry). [deliveryAddress] and [countryName] are what the search and country pickers
 * handed back through the saved state. [topContent] is the caller's slot above the map's controls.
 */
@Composable
fun DeliveryAddressMapScreen(
    parentPaddingValues: PaddingValues,
    isPaddingIncludedOnTop: Boolean,
    navigateUp: () -> Unit,
    navigateToDeliverySearch: () -> Unit,
    deliveryAddress: LatLng?,
    countryName: String?,
    topContent: @Composable () -> Unit,
    navigateToHome: () -> Unit,
    navigateToCountryPick: () -> Unit,
    onCheckoutAddress: (LatLng) -> Unit,
    onDeleteAddress: (LatLng) -> Unit,
    navigateToCheckout: () -> Unit,
    navigateToDeliveryAddress: (String, String, String, String, Int) -> Any?,
) {
    val context = LocalContext.current
    // The activity's factory (app/di) builds the view model with its use cases.
    val viewModel: DeliveryAddressMapViewModel =
        viewModel(factory = (context as ComponentActivity).defaultViewModelProviderFactory)
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // A point picked on the search screen moves the map there and is geocoded; a country picked
    // on the country screen comes back as its encoded JSON.
    LaunchedEffect(deliveryAddress) {
        deliveryAddress?.let {
            viewModel.handleIntent(SetCoordinateFromSearch(it))
            viewModel.handleIntent(MapMoving(it))
        }
    }
    LaunchedEffect(countryName) {
        countryName?.let { viewModel.handleIntent(CountryChanged(it)) }
    }
    CollectEvents(viewModel.eventFlow) { event ->
        when (event) {
            CloseWithAddress -> navigateToHome()
            NavigateBack -> navigateUp()
            is NavigateToCheckoutAddress -> onCheckoutAddress(event.latLng)
            is NavigateToDeleteAddress -> onDeleteAddress(event.item)
            else -> Unit
        }
    }

    val address = state.addresses?.firstOrNull()?.getAddressLine(0) ?: state.currentAddress.orEmpty()
    val top = if (isPaddingIncludedOnTop) parentPaddingValues.calculateTopPadding() else 0.dp
    Column(
        Modifier.fillMaxSize().padding(top = top, bottom = parentPaddingValues.calculateBottomPadding()).padding(16.dp)
    ) {
        topContent()
        if (state.showBack) {
            TextButton(onClick = { viewModel.handleIntent(BackClick) }, Modifier.testTag("map_back")) { Text("<") }
        }
        Text(stringResource(R.string.choose_delivery_location))
        TextButton(onClick = navigateToDeliverySearch, Modifier.fillMaxWidth().testTag("map_search")) {
            Text(stringResource(R.string.search_location))
        }
        TextButton(onClick = navigateToCountryPick, Modifier.testTag("map_country")) {
            Text(state.country?.countryName.orEmpty())
        }
        TextButton(onClick = { viewModel.handleIntent(CurrentLocationClick) }, Modifier.testTag("map_locate_me")) {
            Text(stringResource(R.string.location_permission_message))
        }
        Text(stringResource(R.string.deliver_to))
        Text(address, Modifier.testTag("map_address"))
        if (state.loading) CircularProgressIndicator()
        Button(
            onClick = { viewModel.handleIntent(ConfirmClick(address)) },
            Modifier.fillMaxWidth().testTag("map_confirm")
        ) { Text(stringResource(R.string.confirm_location)) }
    }
}

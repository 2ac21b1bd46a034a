/*
 * Shows a full-screen map with a centred marker, a search box with autocomplete results, a
 * location-settings pill and a confirm bar, and lets the user pick an address by panning the map.
 * Each time the camera stops and stays still for 500 ms, the centre point is reverse-geocoded
 * through AppViewUtils into "sublocality,address" text. That text is sent through uiIntent as
 * MapMoving and SelectLocationClick and kept in searchBarValueForMap. When viewState.cameraTarget
 * changes, the camera animates there and the searchForCountry flag makes the next settle skip
 * geocoding, so the existing text is kept. The confirm button sends ConfirmClick with
 * searchBarValueForMap.
 */
package app.address

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import logging.appLogger
import app.address.SearchItemClick2 as SearchItemClick
import app.address.CountryAvailability as Country

import theme.baseTextStyle
import theme.gray
import theme.lightGray
import theme.whiteBg

/**
 * viewState supplies the camera target, autocomplete list, loading and sheet flags. Every user
 * action leaves through uiIntent. A non-null lng on first composition seeds the selection, and the
 * search box only calls onSearchClick.
 */
@Composable
fun AddressSearchScreen(
    viewState: DeliveryAddressUiState,
    uiIntent: (DeliveryAddressAction) -> Unit,
    focusRequester: FocusRequester,
    lng: LatLng?,
    onSearchClick: () -> Unit
) {
    val coroutine = rememberCoroutineScope()
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp

    // Set to true just before animating to viewState.cameraTarget. The settle effect then skips
    // one reverse geocode and resets the flag to false.
    val searchForCountry = remember { mutableStateOf(false) }

    // The starting position is applied only if cameraTarget is already non-null when the state is
    // created, at zoom 15. Otherwise the map starts from its default position.
    val cameraPositionState = rememberCameraPositionState {
        viewState.cameraTarget?.let { position = CameraPosition.fromLatLngZoom(it, 15f) }
    }

    // Holds the geocoded address of the map centre. The confirm button sends this value and stays
    // disabled while it is empty.
    val searchBarValueForMap = remember {
        mutableStateOf(value = "")
    }
    // Text for the sheet search box. It is copied from searchBarValueForMap after an animation to
    // cameraTarget, and cleared after confirm and when lng seeds the screen.
    val searchBarValue = remember {
        mutableStateOf(value = "")
    }

    // The last centre already handled. If the camera settles on the same point again, for example
    // after a touch without a drag, no geocode or intents follow.
    var previousLng by remember { mutableStateOf<LatLng?>(null) }

    // The key is a constant, so this runs once when the screen enters composition. It asks for the
    // current location only if the permission is already granted and never prompts for it.
    LaunchedEffect(Manifest.permission.ACCESS_FINE_LOCATION) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            uiIntent(GetCurrentLocation)
        }
    }

    // The result of the location-settings resolution started through UpdateLocationEnable.
    // RESULT_OK fetches the current location, and any other result shows a toast.
    val locationSettingsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                uiIntent(GetCurrentLocation)
            } else {
                Toast.makeText(context, LocaleKeys.select_location, Toast.LENGTH_SHORT).show()
            }
        }
    )

    // Runs once. With sublocality "Block 5" and address "Main St" the text becomes "Block 5,Main
    // St", and a null address gives "Block 5,". Clearing searchForCountry keeps the next settle
    // from being skipped.
    LaunchedEffect(Unit) {
        lng?.let {
            var address = AppViewUtils.getLocationFromLatLng(context, viewState.counCode, it)
            val sublocality = AppViewUtils.getFullSublocality(context, viewState.counCode, it)
            address = sublocality.plus(",").plus(address ?: "")
            searchForCountry.value = false
            uiIntent(MapMoving(it))
            uiIntent(SelectLocationClick(address = address))
            searchBarValueForMap.value = address ?: ""
            searchBarValue.value = ""
        }
    }

    // Reruns whenever cameraTarget changes. The flag is set before animate, which suspends until
    // the move ends, so the settle that follows does not geocode. Afterwards the map text is
    // copied into the search bar.
    LaunchedEffect(viewState.cameraTarget) {
        viewState.cameraTarget?.let { target ->
            searchForCountry.value = true
            cameraPositionState.animate(CameraUpdateFactory.newLatLngZoom(target, 15f))
            uiIntent(MapMoving(target))
            searchBarValue.value = searchBarValueForMap.value
        }
    }

    // Reverse-geocode the map center once the camera has settled
    val debounceMillis = 500L
    // Keyed on isMoving, so the effect restarts whenever movement starts or stops. A new drag
    // within debounceMillis cancels the pending delay, which means only a settle that lasts 500 ms
    // is processed.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (!cameraPositionState.isMoving) {
            delay(debounceMillis)
            // The centre is read after the delay, so it is the final resting point.
            val target = cameraPositionState.position.target
            if (target != previousLng) {
                previousLng = target
                // If the target equals previousLng, the flag is not reset here. Otherwise the
                // reset below runs whether or not geocoding happened, so the flag suppresses only
                // one settle.
                if (!searchForCountry.value) {
                    var address = AppViewUtils.getLocationFromLatLng(context, viewState.counCode, target)
                    val sublocality = AppViewUtils.getFullSublocality(context, viewState.counCode, target)
                    address = sublocality.plus(",").plus(address ?: "")
                    uiIntent(MapMoving(target))
                    uiIntent(SelectLocationClick(address = address))
                    // Besides the lng effect, this is the only place where geocoding writes the
                    // map text.
                    searchBarValueForMap.value = address
                }
                searchForCountry.value = false
            }
        }
    }

    Column(
            modifier = Modifier
    ) {
        Box(
                modifier = Modifier
                        .weight(1f)) {
            // onMapLoaded animates to cameraTarget again once the map has finished loading. This
            // is separate from the cameraTarget effect above.
            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
                properties = MapProperties(
                    isMyLocationEnabled = viewState.isLocationEnabled ?: false,
                    mapType = MapType.NORMAL
                ),
                uiSettings = MapUiSettings(
                    myLocationButtonEnabled = false,
                    zoomControlsEnabled = false
                ),
                onMapClick = { },
                onMapLoaded = {
                    coroutine.launch {
                        viewState.cameraTarget?.let {
                            cameraPositionState.animate(CameraUpdateFactory.newLatLngZoom(it, 15f))
                        }
                    }
                }
            )

            // The marker is centred over the map box, the same point the settle effect reads as
            // the camera target.
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                val marker = createRef()
                LocationMarker(
                    viewState = viewState,
                    modifier = Modifier.constrainAs(marker) { centerTo(parent) }
                )
            }

            /**
             * Search box and autocomplete results
             */
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The box does not edit any query text here. A tap is only forwarded to
                // onSearchClick.
                AddSearchBox(onClick = { onSearchClick() })
                LazyColumn(
                    modifier = Modifier.background(whiteBg),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Tapping a result sends SearchItemClick, the alias of SearchItemClick2, with
                    // that item.
                    items(viewState.autoCompleteResultList) { item ->
                        SearchResultItem(item = item, onClick = { uiIntent(SearchItemClick(item)) })
                    }
                }
            }

            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .wrapContentSize()
                        .clip(MaterialTheme.shapes.extraLarge)
                        .border(1.dp, MaterialTheme.colorScheme.secondary, MaterialTheme.shapes.extraLarge)
                        .shadow(4.dp, ambientColor = Color(0x40000000), spotColor = Color(0x40000000))
                        .clickable {
                            // The keyboard is hidden first. UpdateLocationEnable then carries the
                            // launcher, whose result lands in the callback above.
                            AppViewUtils.hideKeyBoard(context)
                            uiIntent(UpdateLocationEnable(launch = locationSettingsLauncher))
                        }
                        .background(whiteBg, MaterialTheme.shapes.extraLarge)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = 2131231171),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = gray
                    )
                    Text(
                        text = stringResource(id = 2131952217),
                        style = baseTextStyle.copy(
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 14.sp,
                            lineHeight = 18.sp
                        )
                    )
                }

                // Shown only while bottomSheetOpen is not true, and a null value counts as closed.
                AnimatedVisibility(visible = viewState.bottomSheetOpen != true) {
                    SheetAddressSearchBox(
                        searchBarValueForMap = searchBarValueForMap,
                        searchBarValue = searchBarValue
                    )
                }
            }
        }

        /**
         * Bottom bar with the location confirm button
         */
        Row(
            modifier = Modifier
                .shadow(16.dp)
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val selectedCountry = viewState.selectedCountry
            appLogger.debug("sfsfsf$selectedCountry")

            // Enabled only when the sheet is not open, selectedCountry is Country.QATAR (the
            // CountryAvailability alias), the map text is non-empty and nothing is loading. With
            // any other country the button stays disabled even when an address is set.
            CommonPrimaryButton(
                    modifier = Modifier
                        .weight(3f)
                        .height(48.dp)
                        .wrapContentHeight(),
                    text = stringResource(id = 2131951875),
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = whiteBg,
                    contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
                    disabledContainerColor = lightGray,
                    disabledContentColor = gray,
                    textStyle = baseTextStyle.copy(color = whiteBg, fontSize = 16.sp, lineHeight = 20.sp),
                    isEnabled = viewState.bottomSheetOpen != true &&
                            selectedCountry == Country.QATAR &&
                            searchBarValueForMap.value.isNotEmpty() &&
                            !viewState.isLoading,
                    isLoadingButton = viewState.isLoading,
                    shape = MaterialTheme.shapes.small,
            ) {
                // Sends the geocoded map text, not searchBarValue, and then clears the search bar.
                uiIntent(ConfirmClick(address = searchBarValueForMap.value))
                searchBarValue.value = ""
            }
        }
    }
}

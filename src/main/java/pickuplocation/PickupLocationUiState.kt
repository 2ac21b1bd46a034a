/*
 * Immutable snapshot of the pickup-location screen: the source screen, search text, an optional
 * store list and user position, and load status.
 */
package pickuplocation

import androidx.compose.ui.text.input.TextFieldValue
import app.catalog.model.StoreDetailsModel
import app.navigation.Screen
import status.LoadStatus
import com.google.android.gms.maps.model.LatLng

data class PickupLocationUiState(
    val fromScreen: Screen,
    val searchFieldValue: TextFieldValue,
    val availableStores: List<StoreDetailsModel>?,
    val location: LatLng?,
    val contentViewState: LoadStatus,
    val loading: Boolean,
)

package pickuplocation

import app.catalog.model.StoreDetailsModel
import app.navigation.Screen
import com.bumptech.glide.e_2
import com.google.android.gms.maps.model.LatLng
import text.TextValue

data class PickupLocationUiState(
    val fromScreen: Screen,
    val searchFieldValue: TextValue,
    val availableStores: List<StoreDetailsModel>?,
    val location: LatLng?,
    val contentViewState: e_2,
    val loading: Boolean,
)

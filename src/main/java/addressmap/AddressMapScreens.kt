package addressmap

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.LatLng

/**
 * The address map under the holder name the cart graph's map entry (app/navigation3/MapBackStackLambda)
 * calls it by: the same screen as [DeliveryAddressMapScreen].
 */
object AddressMapScreens {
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
    ) = addressmap.DeliveryAddressMapScreen(
        parentPaddingValues, isPaddingIncludedOnTop, navigateUp, navigateToDeliverySearch, deliveryAddress, countryName,
        topContent, navigateToHome, navigateToCountryPick, onCheckoutAddress, onDeleteAddress, navigateToCheckout,
        navigateToDeliveryAddress,
    )
}

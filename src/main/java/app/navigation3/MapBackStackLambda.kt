/*
 * Renders the delivery-address map screen for one back-stack entry. Each composition reads the
 * saved position and country name from the entry's SavedStateHandle, inside a try that logs
 * failures and leaves both values null. It accepts the position as either a LatLng or "lat,lng"
 * text, then builds callbacks that all share the stored navController and differ only by case id,
 * and passes everything with the stored padding to AddressScreenUtils.DeliveryAddressMapScreen.
 */
package app.navigation3

import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import app.deliveryaddress.ui.AddressScreenUtils
import app.logging.LoggerHolder
import app.navigation.actions.NavigationActionHandler
import com.google.android.gms.maps.model.LatLng
import androidx.compose.runtime.Composable

class MapBackStackLambda(
    @JvmField val navController: NavHostController,
    @JvmField val backStackState: PaddingValues,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        val navController = navController
        // Both stay null when the key is absent, the handle is null or the read throws, so the
        // screen still composes.
        var savedLatLng: Any? = null
        var savedAddress: Any? = null
        val currentBackStack = backStackEntry
        if (currentBackStack != null) {
            try {
                val savedStateHandle = currentBackStack.savedStateHandle
                if (savedStateHandle != null) {
                    LoggerHolder.logger.log("skfjgdfj" + savedStateHandle.get<String?>("arg_map_country_name"))
                    savedLatLng = if (savedStateHandle.contains("arg_map_lat_lng")) savedStateHandle.get<Any?>("arg_map_lat_lng") else null
                    savedAddress = if (savedStateHandle.contains("arg_map_country_name")) savedStateHandle.get<Any?>("arg_map_country_name") else null
                }
            } catch (e: Exception) {
                LoggerHolder.logger.log("Exception  \$  -  " + e.message)
            }
        }
        // Case 15 pops the back stack; case 16 navigates to "delivery_address_search_screen?" with
        // null options.
        val it = NavCallbackLambda(navController, 15)
        val acceptAddress = NavCallbackLambda(navController, 16)
        // The address form opens the map with arg_map_lat_lng as "lat,lng" text, which is read here as well as a LatLng. The String cast
        // runs outside the try, so a saved country that is not a String throws here instead of being logged.
        val mapLatLnt = savedLatLng as? LatLng ?: (savedLatLng as? String)?.let { text ->
            val parts = text.split(",")
            // Example: "12.5, 77.2" splits into "12.5" and " 77.2", trims to 12.5 and 77.2 and
            // yields LatLng(12.5, 77.2); "12.5" or "1,2,3" fails the size check and "a,b" fails
            // parsing, so each gives null.
            val lat = parts.getOrNull(0)?.trim()?.toDoubleOrNull()
            val lng = parts.getOrNull(1)?.trim()?.toDoubleOrNull()
            if (parts.size == 2 && lat != null && lng != null) LatLng(lat, lng) else null
        }
        val currentAddress = savedAddress as String?
        val countryDto = IssuerDtoCompanion.defaultIssuer
        // Case 17 opens home_screen after popping up to and including the existing home_screen;
        // case 18 opens "country_pick_screen?".
        val callOperator = NavCallbackLambda(navController, 17)
        val confirmAddress = NavCallbackLambda(navController, 18)
        val navigateToHome = NavigationActionHandler(navController, 11)
        val navigateToOTP = NavigationActionHandler(navController, 12)
        // Case 19 opens the checkout title route, popping back to cart_screen but keeping it.
        val navigateToDeleteAddress = NavCallbackLambda(navController, 19)
        val switchToAddress = RouteLambda(navController, 9)
        AddressScreenUtils.DeliveryAddressMapScreen(
            backStackState,
            true,
            it,
            acceptAddress,
            mapLatLnt,
            currentAddress,
            countryDto,
            callOperator,
            confirmAddress,
            navigateToHome,
            navigateToOTP,
            navigateToDeleteAddress,
            switchToAddress
        )
    }
}

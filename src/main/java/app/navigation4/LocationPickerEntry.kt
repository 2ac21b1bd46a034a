/*
 * Composable destination that reads a map location and a country name from the saved state of the
 * controller's current back stack entry, and passes them with a set of navigation callbacks to
 * DeliveryAddressMapScreen. The values are read again on each recomposition. A missing key leaves
 * its value null, and any exception while reading is logged, so the screen still renders with
 * whatever was read. The screen gets true as its second argument and the changeLocationFilterBar
 * filter, and confirming goes to home_screen.
 */
package app.navigation4

import app.navigation4.NavigationRouteHandler as NavHandlerLambda
import app.deliveryaddress.ui.AddressScreenUtils.DeliveryAddressMapScreen
import androidx.compose.runtime.Composable
import app.navigation3.RouteLambda as NavBuilderLambda
import com.google.android.gms.maps.model.LatLng
import app.navigation.screens.CheckoutScreen
import androidx.compose.foundation.layout.PaddingValues
import app.logging.LoggerHolder.logger as LoggerHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class LocationPickerEntry(private val navController: NavHostController, private val stateHolder: PaddingValues) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Location and country handed back by the picker screens
        val entry = navController.currentBackStackEntry
        var latLng: LatLng? = null
        var countryName: String? = null
        try {
            entry?.savedStateHandle?.let { handle ->
                LoggerHolder.debug("skfjgdfj" + handle.get<String>("arg_map_country_name"))
                latLng = if (handle.contains("arg_map_lat_lng")) handle.get<LatLng>("arg_map_lat_lng") else null

                // The country name is assigned only when its key exists, so it otherwise stays
                // null.
                if (handle.contains("arg_map_country_name")) {
                    countryName = handle.get<String>("arg_map_country_name")
                }
            }
        } catch (e: Exception) {
            LoggerHolder.debug("Exception  $  -  ${e.message}")
        }

        // Arguments are positional, so their order must match DeliveryAddressMapScreen's
        // parameters; the handlers use action ids 14 and 15 and the route builder uses id 17.
        DeliveryAddressMapScreen(
            stateHolder,
            true,
            {
                navController.popBackStack()
            },
            {
                navController.navigate("delivery_address_search_screen?") } ,
            latLng,
            countryName,
            AddressDtoCompanion.changeLocationFilterBar,
            {
                // Confirm opens home_screen with popUpToCart applied to the navigation options.
                navController.navigate("home_screen") { popUpToCart() }
            } ,
            {
                navController.navigate("country_pick_screen?") } ,
            NavHandlerLambda(navController, 14),
            NavHandlerLambda(navController, 15),
            { navController.navigate(CheckoutScreen.INSTANCE.route) { popUpToCart() } } ,
            NavBuilderLambda(navController, 17)
        )

    }
}

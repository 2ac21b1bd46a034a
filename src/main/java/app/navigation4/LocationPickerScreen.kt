/*
 * Picks one of two contents for a single destination, fixed by the isStandalone flag passed at
 * construction. In the map branch it reads a location and a country name from the saved state of
 * the controller's current back stack entry. It then wires the map's callbacks to navigation
 * calls. Confirming runs the onConfirm function supplied by the caller instead of navigating
 * itself, so the caller decides what happens after a location is accepted.
 */
package app.navigation4

import app.navigation4.NavigationRouteHandler as NavHandlerLambda
import app.deliveryaddress.ui.AddressScreenUtils.DeliveryAddressMapScreen
import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import app.navigation3.RouteLambda as NavBuilderLambda
import com.google.android.gms.maps.model.LatLng
import app.navigation.screens.CheckoutScreen
import app.navigation.screens.LoginWithMobileScreen
import androidx.compose.foundation.layout.PaddingValues
import app.logging.LoggerHolder.logger as LoggerHolder
import navargs.RouteArgs
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.home.HomeRoute
import app.text.StringUtils2

/**
 * The home tab's start screen. isStandalone (a delivery address is stored) shows the home page;
 * otherwise the embedded map is fed a location and country read back from the saved state.
 */
class LocationPickerScreen(private val isStandalone: Boolean, private val stateHolder: PaddingValues, private val navController: NavHostController, private val onConfirm: () -> Unit) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        // isStandalone is a constructor value, so an instance always takes the same branch on
        // every recomposition.
        if (isStandalone) {
            // The home tab: its CMS sections, their taps and the screens they open.
            HomeRoute(stateHolder, navController)
        } else {
            // Location and country handed back by the picker screens
            val entry = navController.currentBackStackEntry
            var latLng: LatLng? = null
            var countryName: String? = null
            try {
                entry?.savedStateHandle?.let { handle ->
                    LoggerHolder.debug("skfjgdfj" + handle.get<String>("arg_map_country_name"))
                    latLng = if (handle.contains("arg_map_lat_lng")) handle.get<LatLng>("arg_map_lat_lng") else null

                    if (handle.contains("arg_map_country_name")) {
                        countryName = handle.get<String>("arg_map_country_name")
                    }
                }
            } catch (e: Exception) {
                // Any failure while reading keeps the values assigned before it, so the map still
                // renders, possibly with null location and country.
                LoggerHolder.debug("Exception  $  -  ${e.message}")
            }


            // Compared with LocationPickerEntry, this passes false, the mapFilterBar filter,
            // handler ids 4 and 5 and route builder id 15, and it routes confirmation to
            // onConfirm.
            DeliveryAddressMapScreen(
                stateHolder,
                false,
                {
                    navController.popBackStack()
                },
                {
                    navController.navigate("delivery_address_search_screen?")
                },
                latLng,
                countryName,
                AddressDtoCompanion.mapFilterBar,
                { onConfirm() },
                {
                    navController.navigate("country_pick_screen?")
                },
                NavHandlerLambda(navController, 4),
                NavHandlerLambda(navController, 5),
                {
                    navController.navigate(CheckoutScreen.INSTANCE.route) { popUpToCart() }
                },
                NavBuilderLambda(navController, 15)
            )
        }

    }
}

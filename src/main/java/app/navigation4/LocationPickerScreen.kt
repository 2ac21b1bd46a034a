package app.navigation4

import addressmap.DeliveryAddressMapScreen
import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope as ContentScope
import app.navigation5.NavBuilderLambda
import app.navigation5.NavClickLambda
import app.navigation5.NavSelectLambda
import com.google.android.gms.maps.model.LatLng
import app.navigation.screens.CheckoutScreen
import app.navigation.screens.LoginWithMobileScreen
import androidx.compose.foundation.layout.PaddingValues as ContentPadding
import logging.LoggerHolder
import navargs.RouteArgs
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavHostController as NavigationController
import standalonemap.DeliveryAddressStandaloneMapScreen
import app.text.StringUtils2

/**
 * Hosts the address map. isStandalone selects the standalone map with its own navigation actions;
 * otherwise the embedded map is fed a location and country read back from the saved state.
 */
class LocationPickerScreen(private val isStandalone: Boolean, private val stateHolder: ContentPadding, private val navController: NavigationController, private val onConfirm: () -> Unit) {

    @Composable
    operator fun invoke(scope: ContentScope, it: BackStackEntry) {
        if (isStandalone) {
            // Arguments are positional, so reordering these lambdas changes which control triggers
            // which navigation.
            DeliveryAddressStandaloneMapScreen(
                stateHolder,
                AddressDtoCompanion.standaloneFilterBar,
                NavBuilderLambda(navController, 16),
                NavHandlerLambda(navController, 6),
                NavHandlerLambda(navController, 7),
                {
                    navController.navigate("shop_by_brand_screen")
                },
                {
                    navController.navigate("new_home_screen")
                },
                NavSelectLambda(navController, 4),
                {
                    // Cart route carrying the screen it was opened from
                    val args = arrayOf(RouteArgs.argument("HOME", "arg_navigate_from"))
                    val builder = StringBuilder("cart_screen?")
                    for (arg in args) {
                        builder.append(",$arg")
                    }
                    navController.navigate(StringUtils2.normalizeRoute(builder.toString()))
                },
                {
                    navController.navigate("express_delivery_screen")
                },
                {
                    navController.navigate(LoginWithMobileScreen.route)
                },
                NavClickLambda(navController, 5),
                NavClickLambda(navController, 6),
                NavClickLambda(navController, 7),
                NavClickLambda(navController, 8),
                {
                    navController.navigate("caldeza_details_screen")
                }
            )
        } else {
            // Location and country handed back by the picker screens
            val entry = navController.currentBackStackEntry
            // These are plain locals, not remembered state, so the saved state is read again on
            // every recomposition.
            var latLng: LatLng? = null
            var countryName: String? = null
            try {
                entry?.savedStateHandle?.let { handle ->
                    LoggerHolder.debug("skfjgdfj" + handle.get<String>("arg_map_country_name"))
                    // A missing key leaves latLng null, so the map falls back to its default
                    // position.
                    latLng = if (handle.contains("arg_map_lat_lng")) handle.get<LatLng>("arg_map_lat_lng") else null

                    if (handle.contains("arg_map_country_name")) {
                        countryName = handle.get<String>("arg_map_country_name")
                    }
                }
            } catch (e: Exception) {
                // If reading fails, the screen still renders with whatever values were read before
                // the failure, possibly both null.
                LoggerHolder.debug("Exception  $  -  ${e.message}")
            }


            // false here, while LocationPickerEntry passes true; the other differences are the
            // filter bar and the confirm action.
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
                    navController.navigate(CheckoutScreen.route) { popUpToCart() }
                },
                NavBuilderLambda(navController, 15)
            )
        }

    }
}

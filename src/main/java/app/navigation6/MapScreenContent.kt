/*
 * Renders DeleteAddressScreen for a back-stack entry. It logs the entry's country argument and
 * takes an optional LatLng from the saved-state handle. It then passes that LatLng, three actions
 * built on the NavHostController, and the padding to the screen.
 */
package app.navigation6

import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import app.logging.LoggerHolder
import app.navigation3.NavRouteLambda
import app.navigation5.NavActionLambda
import com.google.android.gms.maps.model.LatLng
import androidx.compose.runtime.Composable

class MapScreenContent(
    private val screenState: NavHostController,
    private val navController: PaddingValues
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        val screen = screenState
        val backStackEntry = entry
        // Stays null when the key is absent or reading the handle throws, so the screen then gets
        // no position.
        var latLngArg: Any? = null
        try {
            val handle = backStackEntry?.savedStateHandle
            if (handle != null) {
                val logger = LoggerHolder.logger
                val countryValue = handle.get<String>("arg_map_country_name")
                logger.log("skfjgdfj" + countryValue)
                if (handle.contains("arg_map_lat_lng")) {
                    latLngArg = handle.get<Any>("arg_map_lat_lng")
                }
                if (handle.contains("arg_map_country_name")) {
                    handle.get<Any>("arg_map_country_name")
                }
            }
        } catch (ex: Exception) {
            // Errors from the handle are only logged, and rendering continues.
            LoggerHolder.logger.log("Exception  $  -  ${ex.message}")
        }

        val firstAction = NavActionLambda(screen, 17)
        // The stored value must be a LatLng or null for this cast to pass.
        val latLng = latLngArg as LatLng?
        val routeAction = NavRouteLambda(screen, 7)
        val secondAction = NavActionLambda(screen, 18)
        DeleteAddressScreen(firstAction, latLng, routeAction, navController, secondAction)
    }
}

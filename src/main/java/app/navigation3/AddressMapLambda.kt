package app.navigation3

import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import app.logging.LoggerHolder
import com.google.android.gms.maps.model.LatLng
import androidx.compose.runtime.Composable

/**
 * Reads arg_map_lat_lng from the state of the entry passed in. Any
 * exception there is logged, and the screen still renders with no position.
 */
class AddressMapLambda(
    @JvmField val navController: NavHostController,
    @JvmField val backStackState: PaddingValues,
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        val navController = navController
        val currentBackStack = it
        var mapLatLnt: Any? = null
        if (currentBackStack != null) {
            try {
                val savedStateHandle = currentBackStack.savedStateHandle
                if (savedStateHandle != null) {
                    LoggerHolder.logger.log("skfjgdfj" + savedStateHandle.get<String?>("arg_map_country_name"))
                    mapLatLnt = (if (savedStateHandle.contains("arg_map_lat_lng")) savedStateHandle.get<Any?>("arg_map_lat_lng") else null)
                    if (savedStateHandle.contains("arg_map_country_name")) {
                        savedStateHandle.get<String?>("arg_map_country_name")
                    }
                }
            } catch (e: Exception) {
                LoggerHolder.logger.log("Exception  \$  -  " + e.message)
            }
        }
        // This entry holds arg_map_lat_lng only as the LatLng that the map's Confirm stores: only a LatLng is taken.
        DeliveryAddressScreen(
            NavCallbackLambda(navController, 12),
            mapLatLnt as? LatLng,
            NavCallbackLambda(navController, 13),
            NavCallbackLambda(navController, 14),
            NavRouteLambda(navController, 2),
            backStackState
        )
    }
}

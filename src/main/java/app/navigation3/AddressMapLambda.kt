package app.navigation3

import androidx.compose.foundation.layout.PaddingValues as w0_2
import androidx.navigation.NavHostController as F_2
import androidx.navigation.NavBackStackEntry as h_2
import app.deliveryaddress.form.DeliveryAddressForm
import app.logging.LoggerHolder
import com.google.android.gms.maps.model.LatLng
import androidx.compose.runtime.Composer as o_2
import kotlin.jvm.internal.Lambda

/**
 * Reads arg_map_lat_lng from the state of navController.g(), not from the entry passed in. Any
 * exception there is logged, and the screen still renders with no position.
 */
class AddressMapLambda(
    @JvmField val navController: F_2,
    @JvmField val backStackState: w0_2,
) : Lambda<Unit>(3), Function3<h_2, o_2?, Int, Unit> {
    override fun invoke(
        it: h_2,
        `$composer`: o_2?,
        `$changed`: Int,
    ) {
        val navController = navController
        val currentBackStack = navController.g()
        var mapLatLnt: Any? = null
        if (currentBackStack != null) {
            try {
                val savedStateHandle = currentBackStack.b()
                if (savedStateHandle != null) {
                    LoggerHolder.logger.log("skfjgdfj" + savedStateHandle.c<String?>("arg_map_country_name"))
                    mapLatLnt = (if (savedStateHandle.b("arg_map_lat_lng")) savedStateHandle.c<Any?>("arg_map_lat_lng") else null)
                    if (savedStateHandle.b("arg_map_country_name")) {
                        savedStateHandle.c<String?>("arg_map_country_name")
                    }
                }
            } catch (e: Exception) {
                LoggerHolder.logger.log("Exception  \$  -  " + e.message)
            }
        }
        // The LatLng cast sits outside the try, so a stored value of another type throws here.
        DeliveryAddressForm.DeliveryAddressScreen(
            NavCallbackLambda(navController, 12),
            mapLatLnt as LatLng?,
            NavCallbackLambda(navController, 13),
            NavCallbackLambda(navController, 14),
            NavRouteLambda(navController, 2),
            backStackState,
            `$composer`,
            64,
        )
    }
}

/*
 * Asks the fused location client for one high-accuracy current fix and passes it to the map view
 * model as a GPS-provider Location. The suspend function only registers Task listeners and then
 * returns. Results arrive later through ListenerAdapter on success or FailureListener on failure.
 */
package app.deliveryaddress

import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.Priority
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import listeners.FailureListener

suspend fun fetchCurrentLocationCoroutine(viewModel: DeliveryAddressMapViewModel) {
    viewModel.fusedLocationClient.getCurrentLocation(
        Priority.PRIORITY_HIGH_ACCURACY, null
    ).addOnSuccessListener(
        ListenerAdapter({ location ->
            if (location is Location) {
                // Only latitude and longitude are copied; every other field of the original fix is
                // dropped.
                viewModel.processPlaceFromLocation(
                    Location(LocationManager.GPS_PROVIDER)
                        .apply {
                            latitude = location.latitude
                            longitude = location.longitude
                        }
                )

            }
        }, 1)
    )
        .addOnFailureListener(FailureListener(2))
}

/** The form the map view model launches: asks for the device location. */
class FetchCurrentLocationCoroutine(
    private val viewModel: DeliveryAddressMapViewModel,
    continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchCurrentLocationCoroutine(viewModel)
}

// Stand-in of the fused location provider's client. play-services-location is served, but its client asks Google Play
// services for the location, which isn't here (nor under Robolectric). This FusedLocationProviderClient answers the
// calls the app makes (getCurrentLocation, getLastLocation) with the device's own LocationManager: the last known
// location of its GPS provider, else of its network provider, else null (as the fused provider answers when it has
// none). Any other member throws.
package standin.location

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy

object FusedLocationStandIn {
    @JvmStatic
    fun create(context: Context): FusedLocationProviderClient =
        Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { proxy, method, args ->
            when (method.name) {
                "getCurrentLocation", "getLastLocation" -> {
                    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    @Suppress("MissingPermission")
                    Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER))
                }
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "FusedLocationStandIn"
                else -> throw UnsupportedOperationException("FusedLocationProviderClient.${method.name}: not in the stand-in")
            }
        } as FusedLocationProviderClient
}

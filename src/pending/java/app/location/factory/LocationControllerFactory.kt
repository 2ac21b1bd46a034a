/*
 * Chooses a location controller from the device type and the location libraries present. It picks
 * the GMS controller for Android-type devices with the GMS library, the HMS controller for
 * Huawei-type devices with the HMS library, and otherwise one that does nothing. The checks run in
 * order and the first match wins.
 */
package app.location.factory

import com.onesignal.core.internal.device.impl.DeviceService
import com.onesignal.location.internal.controller.impl.FusedLocationClientWrapper
import com.onesignal.location.internal.controller.impl.GmsLocationController
import com.onesignal.location.internal.controller.impl.HmsLocationController
import com.onesignal.location.internal.controller.impl.NoOpLocationController
import locationapi.LocationController
import locationlibs.LocationLibraries
import platform.LocationManager
import push.DeviceServiceApi
import services.ServiceProvider

internal object LocationControllerFactory : (ServiceProvider) -> LocationController {
    override fun invoke(services: ServiceProvider): LocationController {
        // The registered device service must be the concrete DeviceService, or this cast throws
        // ClassCastException.
        val deviceService = services.getService<DeviceServiceApi>() as DeviceService
        // A matching device type without its library falls through to the next case. An
        // Android-type device lacking GMS gets the HMS controller only if it also reports the
        // Huawei type and has HMS; otherwise it gets the no-op controller.
        return when {
            // GMS Location Library
            (deviceService.isAndroidDeviceType && LocationLibraries.hasGMSLocationLibrary()) ->
                GmsLocationController(
                    services.getService<LocationManager>(),
                    services.getService<FusedLocationClientWrapper>(),
                )

            // HMS Location Library
            (deviceService.isHuaweiDeviceType && LocationLibraries.hasHMSLocationLibrary()) ->
                HmsLocationController(
                    services.getService<LocationManager>(),
                )

            else ->
                NoOpLocationController()
        }
    }
}

/*
 * Reports LocationPermissionGranted through the callback when the app holds fine or coarse
 * location permission.
 */
package app.address

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import compat.ContextPermissions

class CheckLocationPermission(
    private val context: Context,
    private val onPermissionResult: (DeliveryAddressAction) -> Unit
) {
    fun check() {
        // Either grant is enough. When neither is held, the callback is not called, so callers get
        // no denial signal.
        if (ContextPermissions.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextPermissions.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onPermissionResult(LocationPermissionGranted)
        }
    }
}

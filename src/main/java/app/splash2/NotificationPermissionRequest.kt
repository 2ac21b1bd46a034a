/*
 * Asks OneSignal for notification permission, passing true, each time run is called.
 */
package app.splash2

import com.onesignal.OneSignal

class NotificationPermissionRequest {
    suspend fun run() {
        OneSignal.Notifications.requestPermission(true)
    }
}

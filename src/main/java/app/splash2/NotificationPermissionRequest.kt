package app.splash2

import Jd.b_2

class NotificationPermissionRequest {
    suspend fun run() {
        // Requests notification permission with the argument true each time run() is called.
        b_2.a().notifications.requestPermission(true)
    }
}

package app.payment

import android.app.Application

/**
 * The device's push player id, which sign-in and registration send as device_player_id. Push
 * (OneSignal) is not part of this build, so the device has no player id: both answer "".
 */
class PaymentSessionDelegate(private val application: Application) {

    fun getPlayerId(): String = ""

    fun getDevicePlayerId(): String = getPlayerId()
}

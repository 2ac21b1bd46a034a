/*
 * Turns a OneSignal notification click into a pending deep link. The "data" entry of the
 * notification's additional data is decoded as a NotificationResponseDto. If that succeeds, a
 * UrlResolverModel is stored in the activity's navigationState, and PendingNotificationHandler
 * consumes it later. A payload that is not valid JSON or fails to decode leaves navigationState as
 * it was.
 */
package app.splash2

import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import app.common.isValidJson
import app.customer.model.UrlResolverModel
import app.navigation.DeeplinkNavigationType
import app.payment.config.JsonSettings as appJson
import com.dralavel.com.activity.MainActivity
import com.dralavel.remote.home.dto.NotificationResponseDto
import kotlinx.serialization.builtins.nullable
import timber.log.Timber

class NotificationClickListener(
    private val activity: MainActivity,
) : INotificationClickListener {
    override fun onClick(event: INotificationClickEvent) {
        Timber.d("Notifications    -----  ${event.notification.additionalData}")
        val additionalData = event.notification.additionalData
        val dataString = additionalData?.get("data").toString()

        // Decode errors are logged and swallowed, so a bad payload gives a null response instead
        // of an exception escaping the click callback.
        val response: Any? = try {
            if (dataString.isValidJson()) {
                appJson.decodeFromString(NotificationResponseDto.serializer().nullable, dataString)
            } else null
        } catch (e: Exception) {
            Timber.d("fromJson Exception ${e.localizedMessage}")
            null
        }
        // The type string picks the navigation type, and any unrecognised type falls back to HOME;
        // for example "category" becomes PRODUCT_LIST, while "banner" becomes HOME.
        val data = response as NotificationResponseDto?
        data?.let { responses ->
            activity.navigationState.value = responses.let { m ->
                UrlResolverModel(
                    id = m.id,
                    type = when (m.type) {
                        "express" -> DeeplinkNavigationType.EXPRESS_DELIVERY
                        "product" -> DeeplinkNavigationType.PRODUCT
                        "category" -> DeeplinkNavigationType.PRODUCT_LIST
                        "order" -> DeeplinkNavigationType.ORDER
                        else -> DeeplinkNavigationType.HOME
                    },
                )
            }
            Timber.d("Notifications    -----  $data")
        }
    }
}

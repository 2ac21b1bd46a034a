package app.delivery2

import android.net.Uri
import app.auth.model.RegistrationRequestModel
import app.logging.LoggerHolder as Logger
import app.payment.config.PaymentConstants

/** The registration request as one route argument (moved here from DeliveryUiKt.kt). */
fun RegistrationRequestModel.toEncodedJson(): String {
    val json = try {
        // A serialization failure is logged and an empty string is encoded instead of throwing to
        // the caller.
        PaymentConstants.json.encodeToString(RegistrationRequestModel.serializer(), this)
    }catch (ex: Exception) {
        Logger.log("toJson Exception ${ex.localizedMessage}")
        ""
    }
    // Percent-encodes the JSON so it can travel as a single URI component.
    return Uri.encode(json)
}

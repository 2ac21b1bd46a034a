package app.ui.compose5

import app.catalog.model.FilterByModel
import app.logging.LoggerHolder as AppLogger
import app.payment.config.JsonSettings as appJson
import kotlinx.serialization.builtins.ListSerializer

/**
 * Returns null for blank input without parsing. Any decode exception also returns null, so an
 * empty result and bad input look the same to callers.
 */
fun String.fromJsonList(): List<FilterByModel>? {
    return try {
        if (this.isNotBlank())
            appJson.decodeFromString(ListSerializer(FilterByModel.serializer()), this)
        else null
    } catch (e: Exception) {
        // The logging call has its own try, so a failure inside the logger cannot escape and the
        // function still returns null.
        try {
            AppLogger.error("fromJsonList Exception ${e.localizedMessage}")
        } catch (e: Exception) {
            // Logging failures are ignored
        }
        null
    }
}

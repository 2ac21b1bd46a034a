package app.filters

import android.net.Uri
import app.catalog.model.FilterByModel
import app.logging.LoggerHolder
import app.payment.config.JsonSettings
import kotlinx.serialization.builtins.ListSerializer

/** The chosen product filters as one route argument (arg_product_filters), read back by app.ui.compose5.fromJsonList. */
object FilterSerializer {
    fun encode(filters: List<*>): String = try {
        Uri.encode(JsonSettings.encodeToString(ListSerializer(FilterByModel.serializer()), filters.filterIsInstance<FilterByModel>()))
    } catch (e: Exception) {
        LoggerHolder.error("toJson Exception " + e.localizedMessage)
        ""
    }
}

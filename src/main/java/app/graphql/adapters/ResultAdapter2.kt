/*
 * Maps a status/message JSON object to StockNotificationAlert and back, with a boolean status and
 * a string message, both optional.
 */
package app.graphql.adapters

import app.graphql.StockNotificationAlert
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResultAdapter2 : Adapter<StockNotificationAlert> {
    /**
     * Index 0 is status and index 1 is message, matching the branch numbers in fromJson.
     */
    val RESPONSE_NAMES = listOf("status", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StockNotificationAlert {
        var status: Boolean? = null
        var message: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A missing key and an explicit JSON null both leave the field null, so callers
                // cannot tell them apart after parsing.
                0 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return StockNotificationAlert(
                    status = status,
                    message = message
                )
            }
        }
    }

    /**
     * Writes both keys on every call, using JSON null for null fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StockNotificationAlert) {
        writer.name("status")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}

package app.graphql.adapters

import app.graphql.AmRmaSettings
import app.graphql.AmRmaSettingsResponse
import app.network.adapter.ObjectAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable

/**
 * Top-level result of getAmRmaSettings. A null or absent settings object gives amRmaSettings =
 * null. It never gives an empty settings object.
 */
object AmRmaSettingsQueryAdapter : ResponseAdapter<AmRmaSettingsResponse> {

    private val RESPONSE_NAMES: List<String> = listOf("getAmRmaSettings")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): AmRmaSettingsResponse {
        var amRmaSettings: AmRmaSettings? = null

        while (true) {
            // The returned index matches the position in RESPONSE_NAMES. Any other result ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> amRmaSettings = Adapters.nullable(ObjectAdapter(ReturnSettingsAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AmRmaSettingsResponse(
                amRmaSettings = amRmaSettings
        )
    }

    /**
     * Writes only the field name and value. The enclosing braces belong to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: AmRmaSettingsResponse) {
        writer.name("getAmRmaSettings")
        Adapters.nullable(ObjectAdapter(ReturnSettingsAdapter, false)).toJson(writer, customScalarAdapters, value.amRmaSettings)
    }
}

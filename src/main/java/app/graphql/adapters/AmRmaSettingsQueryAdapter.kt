/*
 * Reads and writes the top-level response that carries return settings under the single name
 * getAmRmaSettings. The nested object goes to ReturnSettingsAdapter in both directions.
 */
package app.graphql.adapters

import app.graphql.AmRmaSettings
import app.graphql.AmRmaSettingsResponse
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object AmRmaSettingsQueryAdapter : Adapter<AmRmaSettingsResponse> {

    private val RESPONSE_NAMES: List<String> = listOf("getAmRmaSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmRmaSettingsResponse {
        var amRmaSettings: AmRmaSettings? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nullable wrapper lets getAmRmaSettings be JSON null, and an absent name also
                // leaves amRmaSettings null, so neither case is treated as a missing field.
                0 -> amRmaSettings = ObjectAdapter(ReturnSettingsAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AmRmaSettingsResponse(
                amRmaSettings = amRmaSettings
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AmRmaSettingsResponse) {
        writer.name("getAmRmaSettings")
        // ObjectAdapter adds the braces around the fields ReturnSettingsAdapter writes, and a null
        // amRmaSettings is written as JSON null.
        ObjectAdapter(ReturnSettingsAdapter, false).nullable().toJson(writer, customScalarAdapters, value.amRmaSettings)
    }
}

/*
 * Reads and writes the optional restoreAction object of RestoreActionData, with
 * StatusMessageAdapter6 handling its inner fields in both directions.
 */
package app.graphql.adapters

import app.graphql.RestoreAction
import app.graphql.RestoreActionData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object RestoreActionResultAdapter : Adapter<RestoreActionData> {
    val RESPONSE_NAMES = listOf("restoreAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestoreActionData {
        var restoreAction: RestoreAction? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // ObjectAdapter opens and closes the nested object around StatusMessageAdapter6, and
            // nullable() maps a JSON null to null. A missing key also leaves null.
            restoreAction = ObjectAdapter(StatusMessageAdapter6, false).nullable().fromJson(reader, customScalarAdapters)
        }
        return RestoreActionData(restoreAction)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RestoreActionData) {
        writer.name("restoreAction")
        // A null restoreAction is written as JSON null.
        ObjectAdapter(StatusMessageAdapter6, false).nullable().toJson(writer, customScalarAdapters, value.restoreAction)
    }
}

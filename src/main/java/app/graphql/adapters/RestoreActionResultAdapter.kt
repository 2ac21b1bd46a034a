package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.RestoreAction
import app.graphql.RestoreActionData
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write
import kotlin.collections.listOf

object RestoreActionResultAdapter : ResponseAdapter<RestoreActionData> {
    val RESPONSE_NAMES = listOf("restoreAction")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): RestoreActionData {
        var restoreAction: RestoreAction? = null
        // Only restoreAction is read, and StatusMessageAdapter6 parses the nested object. An
        // absent key gives RestoreActionData with null rather than throwing.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            restoreAction = Adapters.nonNull(NullableAdapter(StatusMessageAdapter6, false)).read(reader, customScalarAdapters)
        }
        return RestoreActionData(restoreAction)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: RestoreActionData) {
        writer.name("restoreAction")
        Adapters.nonNull(NullableAdapter(StatusMessageAdapter6, false)).write(writer, customScalarAdapters, value.restoreAction)
    }
}

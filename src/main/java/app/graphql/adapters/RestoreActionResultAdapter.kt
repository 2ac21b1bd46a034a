package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.RestoreAction
import app.graphql.RestoreActionData
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
import kotlin.collections.listOf
object RestoreActionResultAdapter : ResponseAdapter<RestoreActionData> {
    val RESPONSE_NAMES = listOf("restoreAction")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): RestoreActionData {
        var restoreAction: RestoreAction? = null
        // Only restoreAction is read, and StatusMessageAdapter6 parses the nested object. An
        // absent key gives RestoreActionData with null rather than throwing.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            restoreAction = NullableAdapter(StatusMessageAdapter6, false).nullable().fromJson(reader, customScalarAdapters)
        }
        return RestoreActionData(restoreAction)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: RestoreActionData) {
        writer.name("restoreAction")
        NullableAdapter(StatusMessageAdapter6, false).nullable().toJson(writer, customScalarAdapters, value.restoreAction)
    }
}

package app.graphql.adapters

import app.graphql.SetStorePickupToQuoteStatus
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Status has three states: true, false, or null when the field is null or absent.
 */
object StatusAdapter2 : ResponseAdapter<SetStorePickupToQuoteStatus> {

    private val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): SetStorePickupToQuoteStatus {
        var status: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> status = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SetStorePickupToQuoteStatus(
                status = status
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SetStorePickupToQuoteStatus) {
        // The name is always written, so a null status still appears under "status".
        writer.name("status")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}

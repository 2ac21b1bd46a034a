package app.graphql.adapters

import app.graphql.AllReason
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * All four fields are optional; a missing name leaves that field null.
 */
object PaymentReasonAdapter : ResponseAdapter<AllReason> {
    /**
     * reason_id, payer and position are Ints at indices 0, 2 and 3. label, at index 1, is a
     * String.
     */
    val RESPONSE_NAMES = listOf<String>(
        "reason_id",
        "label",
        "payer",
        "position",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, `value`: AllReason) {
        writer.name("reason_id")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.reasonId)

        writer.name("label")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.label)

        writer.name("payer")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.payer)

        writer.name("position")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): AllReason {
        var __reason_id: Int? = null
        var __label: String? = null
        var __payer: Int? = null
        var __position: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __reason_id = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> __label = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> __payer = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> __position = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The constructor order is reason_id, payer, position, label, so label moves from second
        // place in RESPONSE_NAMES to last here.
        return AllReason(__reason_id, __payer, __position, __label)
    }
}

/*
 * Converts AllReason to and from JSON: a reason entry with an integer reason_id, a string label,
 * and integer payer and position fields, all nullable. Writing emits the four keys in
 * RESPONSE_NAMES order. Reading fills them by name and requires none of them.
 */
package app.graphql.adapters

import app.graphql.AllReason
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
object PaymentReasonAdapter : Adapter<AllReason> {
    val RESPONSE_NAMES = listOf<String>(
        "reason_id",
        "label",
        "payer",
        "position",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AllReason) {
        writer.name("reason_id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.reasonId)

        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

        writer.name("payer")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.payer)

        writer.name("position")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllReason {
        var __reason_id: Int? = null
        var __label: String? = null
        var __payer: Int? = null
        var __position: Int? = null
        while (true) {
            // The branch numbers track RESPONSE_NAMES positions, so label is index 1 even though
            // it is the last constructor argument.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __reason_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> __label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> __payer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> __position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The constructor receives reason_id, payer, position and label in that order, which
        // differs from the JSON order. Keep this order aligned with AllReason's parameters when
        // editing.
        return AllReason(__reason_id, __payer, __position, __label)
    }
}

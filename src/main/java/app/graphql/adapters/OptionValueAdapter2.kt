/*
 * Serializes a CancelReason as an object with an integer id and the strings label and value, and
 * parses that shape back by key.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.CancelReason
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter

object OptionValueAdapter2 : Adapter<CancelReason> {
    val FIELD_NAMES = listOf("id", "label", "value")


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelReason) {
        val data = value
        writer.name("id")
        // The JSON key id is filled from reasonId. The read side passes the parsed id as the first
        // CancelReason argument, so both must refer to the same property.
        NullableIntAdapter.toJson(writer,customScalarAdapters,data.reasonId)

        writer.name("label")
        NullableStringAdapter.toJson(writer,customScalarAdapters,data.label)

        writer.name("value")
        NullableStringAdapter.toJson(writer,customScalarAdapters,data.value)

    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelReason {
        var id: Int? = null
        var label: String? = null
        var value: String? = null

        while (true) {
            // id_int, label_int and value_int equal the positions 0, 1 and 2 in FIELD_NAMES.
            var id_int=0
            var label_int=1
            var value_int=2

            when (reader.selectName(FIELD_NAMES)) {
                id_int -> { // id
                    id = NullableIntAdapter.fromJson(reader, customScalarAdapters);
                }

                label_int -> { // label
                    label = NullableStringAdapter.fromJson(reader, customScalarAdapters);
                }

                value_int -> { // value
                    value = NullableStringAdapter.fromJson(reader, customScalarAdapters);
                }

                else -> {
                    // Arguments are positional. label and value are both String?, so swapping them
                    // would still compile but exchange the two fields.
                    return CancelReason(
                        id,
                        label,
                        value
                    )
                }
            }
        }
    }
}

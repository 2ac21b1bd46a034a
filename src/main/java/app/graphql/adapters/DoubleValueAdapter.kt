/*
 * Maps an object holding a single nullable number, value, to Amount2 and back; unlike the amount
 * adapters that carry a currency, it has no currency key.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Amount2
import com.apollographql.apollo3.api.NullableDoubleAdapter

object DoubleValueAdapter : Adapter<Amount2> {
    val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Amount2 {
        var value: Double? = null

        // An empty object {} makes the first selectName return -1, which gives Amount2(value =
        // null).
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Amount2(
            value = value
        )
    }

    /**
     * value is written even when it is null, as "value": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Amount2) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}

/*
 * Converts Price3 to and from JSON holding a single "value" number. toJson writes the name and
 * then either a JSON null or the double. fromJson reads names until selectName returns anything
 * other than 0, then builds Price3 from what it saw.
 */
package app.graphql.adapters

import app.graphql.Price3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
object AmountAdapter2 : Adapter<Price3> {
    val FIELD_NAMES = listOf("value")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Price3) {
        writer.name("value")
        val amount = value.value
        if (amount == null) writer.nullValue() else DoubleAdapter.toJson(writer, customScalarAdapters, amount)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Price3 {
        // Stays null when "value" never appears, so Price3 receives null.
        var value: Double? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Price3(
            value
        )
    }

}

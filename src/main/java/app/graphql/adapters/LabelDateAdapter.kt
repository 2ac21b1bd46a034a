/*
 * Maps ExpectedDelivery to and from a JSON object with two nullable strings, label and date, read
 * in any order and written label first.
 */
package app.graphql.adapters

import app.graphql.ExpectedDelivery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LabelDateAdapter : Adapter<ExpectedDelivery> {
    val RESPONSE_NAMES: List<String> = listOf("label", "date")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpectedDelivery {
        var label: String? = null
        var date: String? = null
        while (true) {
            // A repeated name overwrites the earlier value, and a missing one stays null, so {}
            // yields ExpectedDelivery(null, null).
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return ExpectedDelivery(label, date)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpectedDelivery) {
        // date is kept as a string; no date parsing takes place in either direction.
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
    }

}

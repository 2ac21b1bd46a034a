/*
 * Converts ExpectedDelivery3 to and from an object with optional "label" and "date" strings and a
 * required "__typename". Reading fails when __typename is absent, and writing fails when the
 * value's typename is null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.ExpectedDelivery3
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.network.json.missingField

object LabelDateTypenameAdapter : Adapter<ExpectedDelivery3> {
    val NAMES = listOf("label", "date", "__typename")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpectedDelivery3) {
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("__typename")
        // The !! throws a NullPointerException for a null typename, so such a value cannot be
        // written. By that point the "__typename" key name has already been emitted.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpectedDelivery3 {
        var label: String? = null
        var date: String? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // This is the non-null StringAdapter, unlike the two branches above, so __typename
                // is expected as a string rather than JSON null.
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // "__typename" is required
        if (typename == null) {
            missingField(reader, "__typename")
            // The throw runs even if missingField returns, so ExpectedDelivery3 is never built
            // with a null typename.
            throw NullPointerException()
        }
        return ExpectedDelivery3(label, date, typename)
    }
}

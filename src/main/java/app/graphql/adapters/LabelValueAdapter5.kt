/*
 * Converts a label/value/__typename object to SelectedOption3 and back. label and value may be
 * null. __typename is read with the non-null StringAdapter and is required in both directions:
 * fromJson turns to missingField when it is absent, and toJson asserts it with !!.
 */
package app.graphql.adapters

import app.graphql.SelectedOption3
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.network.json.missingField
object LabelValueAdapter5 : Adapter<SelectedOption3> {
    val RESPONSE_NAMES = listOf("label", "value", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedOption3 {
        var label: String? = null
        var value: String? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // typename is null here only if the __typename key never appeared, because StringAdapter
        // returns a non-null String. In that case the call to missingField decides the outcome.
        return SelectedOption3(label = label, value = value, typename = typename ?: missingField(reader, "__typename"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedOption3) {
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("__typename")
        // !! throws NullPointerException when typename is null, so a SelectedOption3 built by hand
        // needs a typename before it is written.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
    }
}

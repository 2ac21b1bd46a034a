package app.graphql.adapters

import app.graphql.OptionValue3
import app.graphql.CartItemOptionValue
import app.graphql.DropDownOptionValue
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
/**
 * Plain object with readValue and writeValue rather than a ResponseAdapter, so callers invoke it
 * directly.
 */
object ListValueAdapter {
    val responseNames = listOf("value")

    fun readValue(reader: JsonReader2, customScalarAdapters: ExecutionContext): DropDownOptionValue {
        var value: List<OptionValue3?>? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // An absent key gives null, an empty array gives an empty list, and null elements
                // are kept in place.
                0 -> value = NullableAdapter(CartItemOptionValueAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DropDownOptionValue(
            value = value
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: DropDownOptionValue) {
        writer.name("value")
        NullableAdapter(CartItemOptionValueAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.value)
    }
}

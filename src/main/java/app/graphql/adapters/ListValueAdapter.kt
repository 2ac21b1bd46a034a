/*
 * Provides read and write helpers, not an Adapter, for an object whose single value field is a
 * list of option values. readValue consumes the name/value pairs of an object that is already open
 * and returns DropDownOptionValue. writeValue emits only the name and value, so the caller must
 * open and close the enclosing object around each call.
 */
package app.graphql.adapters

import app.graphql.OptionValue3
import app.graphql.CartItemOptionValue
import app.graphql.DropDownOptionValue
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
object ListValueAdapter {
    val responseNames = listOf("value")

    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DropDownOptionValue {
        var value: List<OptionValue3?>? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // Each element is decoded by CartItemOptionValueAdapter; a null list and null
                // elements are both allowed.
                0 -> value = ObjectAdapter(CartItemOptionValueAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DropDownOptionValue(
            value = value
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DropDownOptionValue) {
        writer.name("value")
        ObjectAdapter(CartItemOptionValueAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.value)
    }
}

package app.graphql.adapters

import app.graphql.CartItemOptionValue
import app.graphql.DropDownOptionValue
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter

/**
 * Plain object with readValue and writeValue rather than a ResponseAdapter, so callers invoke it
 * directly.
 */
object ListValueAdapter {
    val responseNames = listOf("value")

    fun readValue(reader: JsonReader2, customScalarAdapters: ExecutionContext): DropDownOptionValue {
        var value: List<CartItemOptionValue?>? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // An absent key gives null, an empty array gives an empty list, and null elements
                // are kept in place.
                0 -> value = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(CartItemOptionValueAdapter, false)))).read(reader, customScalarAdapters)
                else -> break
            }
        }

        return DropDownOptionValue(
            value = value
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: DropDownOptionValue) {
        writer.name("value")
        Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(CartItemOptionValueAdapter, false)))).write(writer, customScalarAdapters, value.value)
    }
}

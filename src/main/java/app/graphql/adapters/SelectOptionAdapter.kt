/*
 * Converts an option object with seven string fields to CustomPrice3 and back. Six fields are
 * optional. __typename is required on read, where it is checked after the loop so its position
 * among the keys does not matter, and it is asserted non-null on write.
 */
package app.graphql.adapters

import app.graphql.CustomPrice3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.network.json.missingField
object SelectOptionAdapter : Adapter<CustomPrice3> {
    /**
     * __typename sits last, at index 6. Each index must match its when branch below, so inserting
     * a key means renumbering the later branches.
     */
    val RESPONSE_NAMES = listOf("class_name", "currency", "id", "label", "text_label", "value", "__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CustomPrice3 {
        var className: String? = null
        var currency: String? = null
        var id: String? = null
        var label: String? = null
        var textLabel: String? = null
        var value: String? = null
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A missing key and a JSON null both leave the field null.
                0 -> className = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> textLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the other fields, this one is read with the non-null StringAdapter, so a
                // JSON null here fails instead of leaving typename null.
                6 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Reached only when the key never appeared in the object; missingField receives the reader
        // and the field name.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        // The seven arguments are positional and bind by CustomPrice3's constructor order. Because
        // six of them are strings, swapping two parameters there would still compile and mix the
        // fields.
        return CustomPrice3(
            className,
            currency,
            id,
            label,
            textLabel,
            value,
            typename
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomPrice3,
    ) {
        // Writes all seven keys in list order, with JSON null for each absent optional value.
        writer.name("class_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.className)
        writer.name("currency")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("text_label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.textLabel)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("__typename")
        // The !! throws if typename is null, so writing requires a value built with it set.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
    }
}

/*
 * Converts a configurable-option JSON object into ConfigurableOption and back, field by field.
 * fromJson matches each key against RESPONSE_NAMES and stores the value in a local variable, then
 * builds the object once no keys remain. toJson writes the same eight keys in the same order. The
 * nested values list is handed to SwatchOptionValueAdapter. Neither method opens or closes the
 * JSON object itself, so callers wrap this adapter in ObjectAdapter, as the other adapters here do
 * for their nested objects.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.ConfigurableOption
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.graphql.ProductAttributeValue

object ConfigurableOptionAdapter : Adapter<ConfigurableOption> {
    /**
     * Each when branch in fromJson is tied to one position in this list, so reordering or
     * inserting a name moves every later key onto the wrong branch.
     */
    val RESPONSE_NAMES =
        listOf(
            "id",
            "attribute_id_v2",
            "label",
            "position",
            "use_default",
            "attribute_code",
            "values",
            "product_id"
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ConfigurableOption {
        // Every field starts as null and stays null when its key is absent; a key that appears
        // twice keeps its last value.
        var id: Int? = null
        var attributeIdV2: Int? = null
        var label: String? = null
        var position: Int? = null
        var useDefault: Boolean? = null
        var attributeCode: String? = null
        var values: List<ProductAttributeValue?>? = null
        var productId: Int? = null

        while (true) {
            // selectName returns the position in RESPONSE_NAMES of the next known key, skipping
            // unknown keys, and returns -1 once the object has no more keys, which the else branch
            // turns into the end of the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> attributeIdV2 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> useDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> attributeCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Read from the inside out: each element is an object parsed by
                // SwatchOptionValueAdapter and may be null, the elements form a JSON array, and
                // the whole array may be null. For example, "values": [null, {...}] gives a
                // two-element list whose first entry is null.
                6 -> values = ObjectAdapter(SwatchOptionValueAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                7 -> productId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ConfigurableOption(
            id = id,
            attributeIdV2 = attributeIdV2,
            label = label,
            position = position,
            useDefault = useDefault,
            attributeCode = attributeCode,
            values = values,
            productId = productId
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConfigurableOption
    ) {
        // Every key is written, including null ones, so a key that was missing on input comes back
        // as an explicit null.
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("attribute_id_v2")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.attributeIdV2)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("position")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
        writer.name("use_default")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.useDefault)
        writer.name("attribute_code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.attributeCode)
        writer.name("values")
        ObjectAdapter(SwatchOptionValueAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.values)
        writer.name("product_id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.productId)
    }
}

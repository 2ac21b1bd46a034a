package app.graphql.adapters

import app.graphql.CustomizableDropDownOption
import app.graphql.ProductOption
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * y and u forward to read and write, so both entry points share one code path.
 */
object ValueListAdapter3 : Adapter<CustomizableDropDownOption> {
    val RESPONSE_NAMES = listOf("value")
    fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomizableDropDownOption
    ) {
        writer.name("value")
        // This is the same adapter chain as in read, so the list is handled the same way in both
        // directions. Both the list and each entry may be null.
        ObjectAdapter(ProductOptionAdapter2, false).nullable().list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CustomizableDropDownOption {
        var __value: List<ProductOption?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __value =
                        ObjectAdapter(ProductOptionAdapter2, false).nullable().list().nullable()
                                .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a "value" key, the result holds a null list, not an empty one.
        return CustomizableDropDownOption(
                value = __value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CustomizableDropDownOption = read(reader, customScalarAdapters)

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomizableDropDownOption
    ) = write(writer, customScalarAdapters, value)
}

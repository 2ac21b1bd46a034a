package app.graphql.adapters

import app.cart.graphql.OptionValue
import app.graphql.CustomizableDropDownOption
import app.graphql.ProductOption
import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
/**
 * y and u forward to read and write, so both entry points share one code path.
 */
object ValueListAdapter3 : a_2<CustomizableDropDownOption> {
    val RESPONSE_NAMES = listOf("value")
    fun write(
            writer: g_2,
            customScalarAdapters: j_2,
            value: CustomizableDropDownOption
    ) {
        writer.name("value")
        // This is the same adapter chain as in read, so the list is handled the same way in both
        // directions. Both the list and each entry may be null.
        r_2(ProductOptionAdapter2, false).nullable().list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.value)
    }

    fun read(reader: f_2, customScalarAdapters: j_2):
            CustomizableDropDownOption {
        var __value: List<OptionValue?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __value =
                        r_2(ProductOptionAdapter2, false).nullable().list().nullable()
                                .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a "value" key, the result holds a null list, not an empty one.
        return CustomizableDropDownOption(
                value = __value)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: j_2):
            CustomizableDropDownOption = read(reader, customScalarAdapters)

    override fun toJson(
            writer: g_2,
            customScalarAdapters: j_2,
            value: CustomizableDropDownOption
    ) = write(writer, customScalarAdapters, value)
}

package app.graphql.adapters

import app.graphql.ProductOptionValue
import app.graphql.OnCustomizableDropDownOption
import app.graphql.ProductOption3
import com.apollographql.apollo3.api.ObjectAdapter as WrappingAdapter
import com.apollographql.apollo3.api.json.JsonWriter as JsonOutputWriter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.CustomScalarAdapters as CustomScalarRegistry
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
/**
 * The ResponseAdapter members stay abstract here. The working code lives in the companion and is
 * called through it.
 */
abstract class ValueListAdapter4 : ResponseAdapter<OnCustomizableDropDownOption> {
    companion object {
        val RESPONSE_NAMES = listOf("value")

        fun toJson(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry, value: OnCustomizableDropDownOption) {
            writer.name("value")
            // The list and each entry may both be null. Keep this adapter chain identical in
            // fromJson so a written value reads back the same.
            WrappingAdapter(ProductOptionAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.value)
        }

        fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarRegistry): OnCustomizableDropDownOption {
            var value: List<ProductOptionValue?>? = null
            // Stops at the first name other than "value". An absent key leaves value null.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                value = WrappingAdapter(ProductOptionAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
            }
            return OnCustomizableDropDownOption(value = value)
        }
    }
}

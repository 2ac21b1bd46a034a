package app.graphql.adapters

import app.graphql.OnCustomizableDropDownOption
import app.graphql.ProductOption3
import app.network.adapter.WrappingAdapter
import app.network.json.JsonOutputWriter
import app.network.json.JsonReader2
import app.network.request.BuiltInAdapters
import app.network.request.CustomScalarRegistry
import app.network.request.ResponseAdapter

/**
 * The ResponseAdapter members stay abstract here. The working code lives in the companion and is
 * called through it.
 */
abstract class ValueListAdapter4 : ResponseAdapter<OnCustomizableDropDownOption> {
    companion object {
        val RESPONSE_NAMES = listOf("value")

        fun toJson(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry, value: OnCustomizableDropDownOption) {
            writer.writeName("value")
            // The list and each entry may both be null. Keep this adapter chain identical in
            // fromJson so a written value reads back the same.
            BuiltInAdapters.nullable(BuiltInAdapters.list(BuiltInAdapters.nullable(WrappingAdapter(ProductOptionAdapter, false)))).toJson(writer, customScalarAdapters, value.value)
        }

        fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarRegistry): OnCustomizableDropDownOption {
            var value: List<ProductOption3?>? = null
            // Stops at the first name other than "value". An absent key leaves value null.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                value = BuiltInAdapters.nullable(BuiltInAdapters.list(BuiltInAdapters.nullable(WrappingAdapter(ProductOptionAdapter, false)))).fromJson(reader, customScalarAdapters)
            }
            return OnCustomizableDropDownOption(value = value)
        }
    }
}

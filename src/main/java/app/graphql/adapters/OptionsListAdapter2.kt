package app.graphql.adapters

import app.graphql.DropDownOption
import app.graphql.OnCustomizableProductInterface
import app.network.adapter.WrappingAdapter
import app.network.json.JsonOutputWriter
import app.network.json.JsonReader2
import app.network.request.BuiltInAdapters
import app.network.request.CustomScalarRegistry
import app.network.request.ResponseAdapter

/**
 * The ResponseAdapter members stay abstract here. Callers use the companion's fromJson and toJson
 * directly.
 */
abstract class OptionsListAdapter2 : ResponseAdapter<OnCustomizableProductInterface> {
    companion object {
        val RESPONSE_NAMES = listOf("options")

        fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarRegistry): OnCustomizableProductInterface {
            var options: List<DropDownOption?>? = null
            // Stops at the first name that is not "options". An absent key leaves options null,
            // and a repeated key keeps the last list.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // Entries go through DropDownOptionAdapter with the true flag, the same as in
                // toJson. The list and each element may be null.
                options = BuiltInAdapters.nullable(BuiltInAdapters.list(BuiltInAdapters.nullable(WrappingAdapter(DropDownOptionAdapter, true)))).fromJson(reader, customScalarAdapters)
            }
            return OnCustomizableProductInterface(options = options)
        }

        fun toJson(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry, value: OnCustomizableProductInterface) {
            writer.writeName("options")
            BuiltInAdapters.nullable(BuiltInAdapters.list(BuiltInAdapters.nullable(WrappingAdapter(DropDownOptionAdapter, true)))).toJson(writer, customScalarAdapters, value.options)
        }
    }
}

package app.graphql.adapters

import app.graphql.OnCustomizableProductInterface
import com.apollographql.apollo3.api.ObjectAdapter as WrappingAdapter
import com.apollographql.apollo3.api.json.JsonWriter as JsonOutputWriter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.CustomScalarAdapters as CustomScalarRegistry
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.graphql.ProductServiceDto
/**
 * The ResponseAdapter members stay abstract here. Callers use the companion's fromJson and toJson
 * directly.
 */
abstract class OptionsListAdapter2 : ResponseAdapter<OnCustomizableProductInterface> {
    companion object {
        val RESPONSE_NAMES = listOf("options")

        fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarRegistry): OnCustomizableProductInterface {
            var options: List<ProductServiceDto?>? = null
            // Stops at the first name that is not "options". An absent key leaves options null,
            // and a repeated key keeps the last list.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // Entries go through DropDownOptionAdapter with the true flag, the same as in
                // toJson. The list and each element may be null.
                options = WrappingAdapter(DropDownOptionAdapter, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
            }
            return OnCustomizableProductInterface(options = options)
        }

        fun toJson(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry, value: OnCustomizableProductInterface) {
            writer.name("options")
            WrappingAdapter(DropDownOptionAdapter, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
        }
    }
}

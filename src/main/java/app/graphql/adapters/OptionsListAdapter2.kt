/*
 * Converts the options array of a customizable product to OnCustomizableProductInterface and back,
 * with each entry handled by DropDownOptionAdapter inside an ObjectAdapter. The list and each
 * entry can be null. The ObjectAdapter flag is true on both sides, unlike the false used by
 * ValueListAdapter4.
 */
package app.graphql.adapters

import app.graphql.OnCustomizableProductInterface
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.graphql.ProductServiceDto
/**
 * The Adapter members stay abstract here. Callers use the companion's fromJson and toJson
 * directly.
 */
abstract class OptionsListAdapter2 : Adapter<OnCustomizableProductInterface> {
    companion object {
        val RESPONSE_NAMES = listOf("options")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnCustomizableProductInterface {
            var options: List<ProductServiceDto?>? = null
            // Any name other than options stops the loop, so options stays null when that key
            // never appears. A repeated options key overwrites the earlier list.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                options = ObjectAdapter(DropDownOptionAdapter, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
            }
            return OnCustomizableProductInterface(options = options)
        }

        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnCustomizableProductInterface) {
            writer.name("options")
            ObjectAdapter(DropDownOptionAdapter, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
        }
    }
}

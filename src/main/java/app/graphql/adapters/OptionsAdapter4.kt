/*
 * Reads and writes CustomizableOptions as an object with one "options" field. That field is a
 * nullable list of nullable objects handled by DropDownOptionAdapter. The logic sits in the
 * companion, so callers use OptionsAdapter4.fromJson and OptionsAdapter4.toJson directly rather
 * than an instance.
 */
package app.graphql.adapters

import app.graphql.CustomizableOptions
import app.graphql.ProductServiceDto
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
internal interface OptionsAdapter4 : Adapter<CustomizableOptions> {
  companion object {
    val RESPONSE_KEYS = listOf(
        "options"
    )

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomizableOptions) {
        writer.name("options")
        // Example: options = [a, null] is written as an array whose second entry is JSON null,
        // while options = null writes null in place of the array.
        ObjectAdapter(DropDownOptionAdapter, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
    }

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomizableOptions {
        var options: List<ProductServiceDto?>? = null

        // The loop ends on any selectName result other than 0. With no "options" key, the result
        // has null options.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> options = ObjectAdapter(DropDownOptionAdapter, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CustomizableOptions(options)
    }
  }
}

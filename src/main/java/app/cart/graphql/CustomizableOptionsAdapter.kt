/*
 * Reads and writes the customizable_options list of a simple cart item as OnSimpleCartItem. Unlike
 * the optional fields in the other adapters, this list must be present. Its entries are parsed by
 * CustomizableOptionAdapter2, and each entry may be null.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

object CustomizableOptionsAdapter : Adapter<OnSimpleCartItem> {
  val RESPONSE_KEYS: List<String> = listOf(
      "customizable_options"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSimpleCartItem {
    var customizableOptions: List<CustomizableOption?>? = null
    // The label lets break leave the while loop from inside the when.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> customizableOptions = ObjectAdapter(CustomizableOptionAdapter2, false).nullable().list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The field is required: a missing value is reported by the library and ends parsing.
    if (customizableOptions == null) {
      missingField(reader, "customizable_options")
      // Throwing here stops the branch from falling through if missingField returns, and it lets
      // the code below use customizableOptions as non-null.
      throw NullPointerException()
    }
    return OnSimpleCartItem(
      customizable_options = customizableOptions
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSimpleCartItem) {
    writer.name("customizable_options")
    ObjectAdapter(CustomizableOptionAdapter2, false).nullable().list().toJson(writer, customScalarAdapters, value.customizable_options)
  }
}

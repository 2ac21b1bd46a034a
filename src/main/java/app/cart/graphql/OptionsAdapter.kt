/*
 * Reads and writes a customizable product's options list as OnCustomizableProductInterface; both
 * the list and each entry may be null.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
object OptionsAdapter : Adapter<OnCustomizableProductInterface> {
  private val RESPONSE_NAMES: List<String> = listOf("options")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnCustomizableProductInterface {
    var options: List<CustomizableOption2?>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The true argument buffers each option object so CustomizableOptionAdapter can rewind it
        // for the drop-down fragment. The write chain below uses the same wrapping, so the two
        // must change together.
        0 -> options = ObjectAdapter(CustomizableOptionAdapter, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return OnCustomizableProductInterface(
        options = options
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnCustomizableProductInterface) {
    writer.name("options")
    ObjectAdapter(CustomizableOptionAdapter, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
  }
}

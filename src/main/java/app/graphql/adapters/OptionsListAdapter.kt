/*
 * Reads and writes the options list of a customizable product and passes each option object to
 * CustomizableOptionAdapter. Both functions sit on the companion object of a sealed class rather
 * than on an Adapter instance, so they are called as OptionsListAdapter.fromJson and
 * OptionsListAdapter.toJson.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import app.graphql.CustomizableOption3 as CustomOption
import app.graphql.OnCustomizableProductInterface1
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
internal sealed class OptionsListAdapter : Adapter<OnCustomizableProductInterface1> {
  companion object {
    private val fieldNames = listOf("options")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnCustomizableProductInterface1 {
      var options: List<CustomOption?>? = null
      while(true) {
        when (reader.selectName(fieldNames)) {
          // The chain reads from the inside out: each option is a buffered object that may be
          // null, and the list itself may be null, as in [null, {...}] or plain null. toJson uses
          // the same chain.
          0 -> options = ObjectAdapter(CustomizableOptionAdapter, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnCustomizableProductInterface1(
              options = options
      )
    }

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnCustomizableProductInterface1) {
      writer.name("options")
      ObjectAdapter(CustomizableOptionAdapter, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
    }
  }
}

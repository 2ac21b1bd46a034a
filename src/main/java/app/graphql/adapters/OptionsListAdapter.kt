package app.graphql.adapters

import json.JsonReader2
import json.JsonWriter
import adapter.NullableAdapter
import app.graphql.CustomOption
import app.graphql.OnCustomizableProductInterface1
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * The read and write functions live in the companion, so callers use OptionsListAdapter.fromJson
 * directly rather than an instance.
 */
internal sealed class OptionsListAdapter : ResponseAdapter<OnCustomizableProductInterface1> {
  companion object {
    private val fieldNames = listOf("options")

    fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): OnCustomizableProductInterface1 {
      var options: List<CustomOption?>? = null
      while(true) {
        when (reader.selectName(fieldNames)) {
          // The same adapter chain is used in toJson. If the options key never appears, options
          // stays null.
          0 -> options = Adapters.notNull(Adapters.list(Adapters.notNull(NullableAdapter(CustomOptionAdapter, true)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnCustomizableProductInterface1(
              options = options
      )
    }

    fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: OnCustomizableProductInterface1) {
      writer.name("options")
      Adapters.notNull(Adapters.list(Adapters.notNull(NullableAdapter(CustomOptionAdapter, true)))).toJson(writer, customScalarAdapters, value.options)
    }
  }
}

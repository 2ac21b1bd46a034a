package app.graphql.adapters

import app.delivery2.toSingletonList
import app.graphql.CustomizableProductOptions
import app.network.adapter.ObjectResponseAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

abstract class OptionsAdapter : ResponseAdapter<CustomizableProductOptions> {
  companion object {
    @JvmField
    val fieldNames = toSingletonList("options")

    @JvmStatic
    fun readOptions(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext,
    ): CustomizableProductOptions {
      // options stays null when the key is absent, and a list that is present may hold null
      // entries.
      var options: List<CustomizableProductOptions.Options?>? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> options = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectResponseAdapter(CustomizableDropDownOptionAdapter, true)))).fromJson(
              reader, customScalarAdapters)
          else -> return CustomizableProductOptions(
              options
          )
        }
      }
    }

    @JvmStatic
    fun writeOptions(
        writer: JsonWriter,
        customScalarAdapters: ExecutionContext,
        value: CustomizableProductOptions,
    ) {
      // This uses the same nested adapter stack as readOptions, so written output has the shape
      // readOptions expects.
      writer.name("options")
      Adapters.nullable(Adapters.list(Adapters.nullable(ObjectResponseAdapter(CustomizableDropDownOptionAdapter, true)))).toJson(
          writer, customScalarAdapters, value.options)
    }
  }
}

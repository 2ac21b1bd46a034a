package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.CustomizableProductOptions
import com.apollographql.apollo3.api.ObjectAdapter as ObjectResponseAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.graphql.ProductServiceDto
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
      var options: List<ProductServiceDto?>? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> options = ObjectResponseAdapter(DropDownOptionAdapter, true).nullable().list().nullable().fromJson(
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
      ObjectResponseAdapter(DropDownOptionAdapter, true).nullable().list().nullable().toJson(
          writer, customScalarAdapters, value.options)
    }
  }
}

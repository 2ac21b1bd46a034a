/*
 * Provides shared static read and write routines for CustomizableProductOptions, whose only field
 * is an optional list of optional entries decoded through DropDownOptionAdapter. The class is
 * abstract and declares neither fromJson nor toJson, so subclasses implement those. @JvmStatic and
 * @JvmField expose readOptions, writeOptions and fieldNames to Java callers.
 */
package app.graphql.adapters

import app.graphql.CustomizableProductOptions
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.graphql.ProductServiceDto
abstract class OptionsAdapter : Adapter<CustomizableProductOptions> {
  companion object {
    @JvmField
    val fieldNames = listOf("options")

    @JvmStatic
    fun readOptions(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CustomizableProductOptions {
      var options: List<ProductServiceDto?>? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          // Read the chain inside out: each entry is a buffered object that may be null, the list
          // holds those entries, and the list itself may be null. So [null, {...}] gives a
          // two-element list whose first element is null.
          0 -> options = ObjectAdapter(DropDownOptionAdapter, true).nullable().list().nullable().fromJson(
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
        customScalarAdapters: CustomScalarAdapters,
        value: CustomizableProductOptions,
    ) {
      writer.name("options")
      ObjectAdapter(DropDownOptionAdapter, true).nullable().list().nullable().toJson(
          writer, customScalarAdapters, value.options)
    }
  }
}

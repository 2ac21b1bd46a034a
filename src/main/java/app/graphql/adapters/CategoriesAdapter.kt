/*
 * Reads and writes the CategoriesData wrapper, whose only field "categories" is a nullable object
 * handed to ItemsAdapter2 inside an ObjectAdapter. Writing and reading use the same
 * ObjectAdapter(ItemsAdapter2, false).nullable() chain, so a JSON null becomes a null categories
 * and a null categories is written as JSON null.
 */
package app.graphql.adapters

import app.graphql.CategoriesData
import app.graphql.Categories
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object CategoriesAdapter : Adapter<CategoriesData> {
  val RESPONSE_NAMES = listOf("categories")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoriesData) {
    writer.name("categories")
    ObjectAdapter(ItemsAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.categories)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoriesData {
    var categories: Categories? = null
    // The loop runs while selectName returns index 0. If a "categories" key appears twice, the
    // later value is kept.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      categories = ObjectAdapter(ItemsAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
    }
    return CategoriesData(
      categories = categories,
    )
  }
}

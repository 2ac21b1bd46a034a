package app.graphql.adapters

import app.graphql.CategoriesData
import app.graphql.Categories
import app.network.adapter.ObjectAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write
import kotlin.collections.listOf
/**
 * Top-level data holding the optional categories object, whose fields are parsed by ItemsAdapter2.
 */
object CategoriesAdapter : ResponseAdapter<CategoriesData> {
  val RESPONSE_NAMES = listOf("categories")

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CategoriesData) {
    writer.name("categories")
    Adapters.nullable(ObjectAdapter(ItemsAdapter2, false)).write(writer, customScalarAdapters, value.categories)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CategoriesData {
    var categories: Categories? = null
    // If "categories" is absent or null, the result has null categories. No required-field check
    // is made here.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      categories = Adapters.nullable(ObjectAdapter(ItemsAdapter2, false)).read(reader, customScalarAdapters)
    }
    return CategoriesData(
      categories = categories,
    )
  }
}

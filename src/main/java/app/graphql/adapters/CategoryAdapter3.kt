package app.graphql.adapters

import app.graphql.Category3
import app.graphql.CategoryData
import app.network.adapter.ObjectAdapter
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.Adapters.nullable
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.fromResponse
import app.network.request.toResponse

/**
 * Wraps a single optional category. An absent or null category gives CategoryData with a null
 * category rather than an error.
 */
object CategoryAdapter3: ResponseAdapter<CategoryData> {
  val RESPONSE_NAMES = listOf("category")

  override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): CategoryData {
    var _category: Category3? = null
    while (true) {
      // Only index 0, "category", is read; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _category = nullable(ObjectAdapter(CategoryAdapter2, false)).fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }

    return CategoryData(
    category = _category
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CategoryData) {
    writer.name("category")
    nullable(ObjectAdapter(CategoryAdapter2, false)).toResponse(writer, customScalarAdapters, value.category)
  }
}

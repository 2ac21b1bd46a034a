/*
 * Reads and writes CategoryData, a wrapper whose single optional field, category, is handled by
 * CategoryAdapter2 inside an ObjectAdapter that supplies its braces.
 */
package app.graphql.adapters

import app.graphql.Category3
import app.graphql.CategoryData
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object CategoryAdapter3: Adapter<CategoryData> {
  val RESPONSE_NAMES = listOf("category")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryData {
    var _category: Category3? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets "category": null through as a null field, and an absent key also leaves
        // it null, so this adapter has no required key of its own.
        0 -> _category = ObjectAdapter(CategoryAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CategoryData(
    category = _category
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryData) {
    writer.name("category")
    ObjectAdapter(CategoryAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.category)
  }
}

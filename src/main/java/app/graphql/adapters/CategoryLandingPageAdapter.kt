/*
 * Reads and writes the single categoryLandingPage field of CategoryLandingPageData3, handing the
 * nested object to PageContentAdapter in both directions and leaving it null when the field is
 * absent or null.
 */
package app.graphql.adapters

import app.graphql.CategoryLandingPageData3
import app.graphql.CategoryLandingPage3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * JSON adapter for [CategoryLandingPageData3].
 */
internal object CategoryLandingPageAdapter : Adapter<CategoryLandingPageData3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CategoryLandingPageData3 {
    var _categoryLandingPage: CategoryLandingPage3? = null
    while (true) {
      // RESPONSE_FIELDS has one name, so only index 0 is kept, and any other index ends the loop.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> _categoryLandingPage = ObjectAdapter(PageContentAdapter, false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return CategoryLandingPageData3(
      categoryLandingPage = _categoryLandingPage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CategoryLandingPageData3
  ) {
    writer.name("categoryLandingPage")
    // Wrapping PageContentAdapter in ObjectAdapter adds the braces around the nested object, and
    // nullable() writes JSON null instead when categoryLandingPage is null.
    ObjectAdapter(PageContentAdapter, false).nullable().toJson(writer, customScalarAdapters,
        value.categoryLandingPage)
  }

  val RESPONSE_FIELDS: List<String> = listOf(
        "categoryLandingPage")
}

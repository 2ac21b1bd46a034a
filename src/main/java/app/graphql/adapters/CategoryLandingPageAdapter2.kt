/*
 * Reads and writes the wrapper holding one categoryLandingPage object and hands the nested object
 * to CmsPageAdapter through ObjectAdapter. If the page is absent or null, the wrapper carries
 * null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import app.graphql.CategoryLandingPage
import app.graphql.CategoryLandingPageData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
internal object CategoryLandingPageAdapter2 : Adapter<CategoryLandingPageData> {
  private val fieldNames = listOf("categoryLandingPage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryLandingPageData {
    var categoryLandingPage: CategoryLandingPage? = null

    loop@while(true) {
      when (reader.selectName(fieldNames)) {
        // ObjectAdapter enters and leaves the nested JSON object around CmsPageAdapter, and
        // nullable() maps a JSON null to null. toJson must build the same chain, or written output
        // will not read back.
        0 -> categoryLandingPage = ObjectAdapter(CmsPageAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return CategoryLandingPageData(
            categoryLandingPage = categoryLandingPage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryLandingPageData) {
    writer.name("categoryLandingPage")
    ObjectAdapter(CmsPageAdapter, false).nullable().toJson(writer, customScalarAdapters, value.categoryLandingPage)
  }
}

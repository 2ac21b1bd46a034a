package app.graphql.adapters

import json.JsonReader2
import json.JsonWriter
import adapter.NullableAdapter
import app.graphql.CategoryLandingPage
import app.graphql.CategoryLandingPageData
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Root wrapper holding one categoryLandingPage entry, which is read with CmsPageAdapter.
 */
internal object CategoryLandingPageAdapter2 : ResponseAdapter<CategoryLandingPageData> {
  private val fieldNames = listOf("categoryLandingPage")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CategoryLandingPageData {
    var categoryLandingPage: CategoryLandingPage? = null

    loop@while(true) {
      when (reader.selectName(fieldNames)) {
        // If the key never appears, categoryLandingPage stays null and no error is raised here.
        0 -> categoryLandingPage = Adapters.notNull(NullableAdapter(CmsPageAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return CategoryLandingPageData(
            categoryLandingPage = categoryLandingPage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CategoryLandingPageData) {
    writer.name("categoryLandingPage")
    // Uses the same adapter chain as the read, so a written page can be read back.
    Adapters.notNull(NullableAdapter(CmsPageAdapter, false)).toJson(writer, customScalarAdapters, value.categoryLandingPage)
  }
}

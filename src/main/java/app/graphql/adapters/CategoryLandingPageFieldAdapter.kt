package app.graphql.adapters

import app.graphql.CategoryLandingPage2
import app.graphql.CategoryLandingPageData2
import app.network.adapter.WrappingAdapter
import app.network.json.JsonOutputWriter
import app.network.json.JsonReader2
import app.network.request.BuiltInAdapters
import app.network.request.CustomScalarRegistry
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.writeName

/**
 * Holds the single categoryLandingPage field. Its object goes through CmsPageAdapter3 in both
 * directions.
 */
object CategoryLandingPageFieldAdapter : ResponseAdapter<CategoryLandingPageData2> {
    val RESPONSE_NAMES = listOf("categoryLandingPage")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarRegistry): CategoryLandingPageData2 {
        var categoryLandingPage: CategoryLandingPage2? = null
        // The loop runs only while the next name is "categoryLandingPage". An absent key leaves
        // the field null, and a repeated key keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            categoryLandingPage =
                BuiltInAdapters.nullable(WrappingAdapter(CmsPageAdapter3, false)).fromJson(reader, customScalarAdapters)
        }
        return CategoryLandingPageData2(categoryLandingPage = categoryLandingPage)
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry, value: CategoryLandingPageData2) {
        writer.writeName("categoryLandingPage")
        BuiltInAdapters.nullable(WrappingAdapter(CmsPageAdapter3, false)).toJson(writer, customScalarAdapters, value.categoryLandingPage)
    }
}

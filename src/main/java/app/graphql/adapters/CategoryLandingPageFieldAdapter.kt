package app.graphql.adapters

import app.graphql.CategoryLandingPage2
import app.graphql.CategoryLandingPageData2
import com.apollographql.apollo3.api.ObjectAdapter as WrappingAdapter
import com.apollographql.apollo3.api.json.JsonWriter as JsonOutputWriter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.CustomScalarAdapters as CustomScalarRegistry
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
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
                WrappingAdapter(CmsPageAdapter3, false).nullable().fromJson(reader, customScalarAdapters)
        }
        return CategoryLandingPageData2(categoryLandingPage = categoryLandingPage)
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry, value: CategoryLandingPageData2) {
        writer.name("categoryLandingPage")
        WrappingAdapter(CmsPageAdapter3, false).nullable().toJson(writer, customScalarAdapters, value.categoryLandingPage)
    }
}

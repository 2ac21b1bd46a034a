/*
 * Converts the response object holding the categoryLandingPage field to and from
 * CategoryLandingPageData2. The nested object goes to CmsPageAdapter3 through a nullable
 * ObjectAdapter in both directions. fromJson starts with the reader already inside the enclosing
 * object, and toJson writes only the name and value, so the caller opens and closes that object.
 */
package app.graphql.adapters

import app.graphql.CategoryLandingPage2
import app.graphql.CategoryLandingPageData2
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object CategoryLandingPageFieldAdapter : Adapter<CategoryLandingPageData2> {
    val RESPONSE_NAMES = listOf("categoryLandingPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryLandingPageData2 {
        var categoryLandingPage: CategoryLandingPage2? = null
        // The loop runs while the next name is categoryLandingPage. A repeated key overwrites the
        // earlier value, and an absent key leaves the field null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            categoryLandingPage =
                ObjectAdapter(CmsPageAdapter3, false).nullable().fromJson(reader, customScalarAdapters)
        }
        return CategoryLandingPageData2(categoryLandingPage = categoryLandingPage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryLandingPageData2) {
        writer.name("categoryLandingPage")
        ObjectAdapter(CmsPageAdapter3, false).nullable().toJson(writer, customScalarAdapters, value.categoryLandingPage)
    }
}

package app.graphql.adapters

import app.graphql.UrlResolver
import app.graphql.UrlResolverData
import com.apollographql.apollo3.api.ObjectAdapter as WrappingAdapter
import com.apollographql.apollo3.api.json.JsonWriter as JsonOutputWriter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.CustomScalarAdapters as CustomScalarRegistry
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
/**
 * Holds the single urlResolver field, whose object is read and written with CmsPageAdapter4.
 */
object UrlResolverAdapter : ResponseAdapter<UrlResolverData> {
    val RESPONSE_NAMES = listOf("urlResolver")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarRegistry): UrlResolverData {
        var urlResolver: UrlResolver? = null
        // Only index 0 continues the loop. A repeated key overwrites the earlier value, and an
        // absent key leaves urlResolver null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            urlResolver = WrappingAdapter(CmsPageAdapter4, false).nullable().fromJson(reader, customScalarAdapters)
        }
        return UrlResolverData(urlResolver = urlResolver)
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry, value: UrlResolverData) {
        writer.name("urlResolver")
        WrappingAdapter(CmsPageAdapter4, false).nullable().toJson(writer, customScalarAdapters, value.urlResolver)
    }
}

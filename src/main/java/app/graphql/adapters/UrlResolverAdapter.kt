package app.graphql.adapters

import app.graphql.UrlResolver
import app.graphql.UrlResolverData
import app.network.adapter.WrappingAdapter
import app.network.json.JsonOutputWriter
import app.network.json.JsonReader2
import app.network.request.BuiltInAdapters
import app.network.request.CustomScalarRegistry
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.writeName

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
            urlResolver = BuiltInAdapters.nullable(WrappingAdapter(CmsPageAdapter4, false)).fromJson(reader, customScalarAdapters)
        }
        return UrlResolverData(urlResolver = urlResolver)
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry, value: UrlResolverData) {
        writer.writeName("urlResolver")
        BuiltInAdapters.nullable(WrappingAdapter(CmsPageAdapter4, false)).toJson(writer, customScalarAdapters, value.urlResolver)
    }
}

/*
 * Holds the urlResolver field of a response as UrlResolverData. The nested object is read and
 * written by CmsPageAdapter4 inside a nullable ObjectAdapter whose flag is false in both
 * directions.
 */
package app.graphql.adapters

import app.graphql.UrlResolver
import app.graphql.UrlResolverData
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object UrlResolverAdapter : Adapter<UrlResolverData> {
    val RESPONSE_NAMES = listOf("urlResolver")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlResolverData {
        var urlResolver: UrlResolver? = null
        // Loops while urlResolver is the matched name. When the key is missing the result carries
        // a null urlResolver, and a JSON null there does the same.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            urlResolver = ObjectAdapter(CmsPageAdapter4, false).nullable().fromJson(reader, customScalarAdapters)
        }
        return UrlResolverData(urlResolver = urlResolver)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UrlResolverData) {
        writer.name("urlResolver")
        ObjectAdapter(CmsPageAdapter4, false).nullable().toJson(writer, customScalarAdapters, value.urlResolver)
    }
}

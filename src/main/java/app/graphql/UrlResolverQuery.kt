/*
 * Describes the UrlResolver query, which sends one required url and asks for the routing and
 * metadata fields of the matching entity. These include canonical and relative url, type, redirect
 * code, meta tags and product sku. serializeVariables always writes url, and adapter() decodes
 * responses through UrlResolverAdapter into UrlResolverData. Equal urls give equal query objects.
 */
package app.graphql

import app.graphql.adapters.UrlResolverAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
data class UrlResolverQuery(
    val url: String,
) : Query<UrlResolverData> {
    override fun name(): String {
        return "UrlResolver"
    }

    override fun id(): String {
        return "0739d39b76b1c858de616d004ae15b550b89c5f6948ddff329c7164669706b04"
    }

    override fun document(): String =
        "query UrlResolver(\$url: String!) { urlResolver(url: \$url) { canonical_url entity_uid id redirectCode relative_url type meta_title meta_description meta_keywords product_sku have_category_banner cms_page_id_for_app og_image cms_type } }"

    /**
     * url is written on every call with the non-null StringAdapter, matching the String! type in
     * the document, so no Optional handling is needed.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, url)
    }

    override fun adapter(): Adapter<UrlResolverData> {
        return ObjectAdapter(UrlResolverAdapter, false)
    }

    /**
     * The response root is read as a non-null object of type Query under the data key.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}

package app.graphql

import app.graphql.adapters.UrlResolverAdapter
import app.network.adapter.ObjectAdapter
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.Query

data class UrlResolverQuery(
    val url: String,
) : Query<UrlResolverData> {
    override fun name(): String {
        return "UrlResolver"
    }

    override fun id(): String {
        return "0739d39b76b1c858de616d004ae15b550b89c5f6948ddff329c7164669706b04"
    }

    /**
     * The field list must match what UrlResolverAdapter reads. The \$ escapes stop Kotlin from
     * treating GraphQL variables as string templates.
     */
    override val rawName: String
        get() = "query UrlResolver(\$url: String!) { urlResolver(url: \$url) { canonical_url entity_uid id redirectCode relative_url type meta_title meta_description meta_keywords product_sku have_category_banner cms_page_id_for_app og_image cms_type } }"

    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext) {
        // The key must equal \$url in rawName; url is non-null, as String! requires.
        writer.name("url")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, url)
    }

    override fun getType(): ObjectAdapter<UrlResolverData> {
        return ObjectAdapter(UrlResolverAdapter, false)
    }
}

package app.graphql.adapters

import app.domain.enums.TargetKind
import app.graphql.UrlResolver
import app.input.InputAdapters
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
/**
 * Maps a URL resolver response object to UrlResolver and back. Every field is optional, so a key
 * missing from the response leaves its constructor argument null.
 */
object CmsPageAdapter4 : ResponseAdapter<UrlResolver> {
    /**
     * Each name's position is the index selectName returns and the branch number in fromJson.
     * Inserting or reordering a name means renumbering every branch after it. Spellings must match
     * the response exactly, including the camel-case "redirectCode".
     */
    private val RESPONSE_NAMES =
        ArrayUtils.asList("canonical_url", "entity_uid", "id", "redirectCode", "relative_url", "type",
                "meta_title", "meta_description", "meta_keywords", "product_sku", "have_category_banner",
                "cms_page_id_for_app", "og_image", "cms_type")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): UrlResolver {
        var canonicalUrl: String? = null
        var entityUid: String? = null
        var resolverId: Int? = null
        var redirectCode: Int? = null
        var relativeUrl: String? = null
        var urlType: TargetKind? = null
        var metaTitle: String? = null
        var metaDescription: String? = null
        var metaKeywords: String? = null
        var productSku: String? = null
        var haveCategoryBanner: Boolean? = null
        var cmsPageIdForApp: String? = null
        var ogImage: String? = null
        var cmsType: String? = null
        loop@ while (true) {
            // Any result outside 0..13 ends the loop, so fields are read until a name not listed
            // here comes up.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> canonicalUrl = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> entityUid = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> resolverId = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                3 -> redirectCode = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                4 -> relativeUrl = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // "type" goes through a nullable wrapper around the enum adapter, so a JSON null
                // gives a null urlType.
                5 -> urlType = Adapters.nullable(InputAdapters.enumAdapterF).fromJson(reader, customScalarAdapters)
                6 -> metaTitle = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                7 -> metaDescription = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                8 -> metaKeywords = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                9 -> productSku = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                10 -> haveCategoryBanner = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                11 -> cmsPageIdForApp = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                12 -> ogImage = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                13 -> cmsType = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UrlResolver(canonicalUrl, entityUid, resolverId, redirectCode, relativeUrl, urlType, metaTitle,
                metaDescription, metaKeywords, productSku, haveCategoryBanner, cmsPageIdForApp, ogImage, cmsType)
    }

    /**
     * Always writes all fourteen names in RESPONSE_NAMES order, whatever the values are.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: UrlResolver) {
        writer.name("canonical_url")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.canonicalUrl)
        writer.name("entity_uid")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.entityUid)
        writer.name("id")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.resolverId)
        writer.name("redirectCode")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.redirectCode)
        writer.name("relative_url")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.relativeUrl)
        writer.name("type")
        Adapters.nullable(InputAdapters.enumAdapterF).toJson(writer, customScalarAdapters, value.urlType)
        writer.name("meta_title")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.metaTitle)
        writer.name("meta_description")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.metaDescription)
        writer.name("meta_keywords")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.metaKeywords)
        writer.name("product_sku")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.productSku)
        writer.name("have_category_banner")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.haveCategoryBanner)
        writer.name("cms_page_id_for_app")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.cmsPageIdForApp)
        writer.name("og_image")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.ogImage)
        writer.name("cms_type")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.cmsType)
    }

}

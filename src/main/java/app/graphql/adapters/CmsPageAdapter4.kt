/*
 * Maps a JSON object of URL-resolution and page metadata fields to a UrlResolver and back.
 * fromJson scans the object's keys and routes each recognised one, by its index in RESPONSE_NAMES,
 * to a typed local; it then passes all fourteen locals positionally to the UrlResolver
 * constructor. toJson emits the fourteen keys in the same order. Every field goes through a
 * nullable adapter, so none is required: a missing key and a JSON null both yield null, and a null
 * property is written as a JSON null rather than omitted.
 */
package app.graphql.adapters

import app.domain.enums.TargetKind
import app.graphql.UrlResolver
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.nullable
import java.util.Arrays
object CmsPageAdapter4 : Adapter<UrlResolver> {
    /**
     * Index order here must match the when branches and, through the locals, the constructor
     * argument order; the JSON key "id" fills resolverId and "type" fills urlType.
     */
    private val RESPONSE_NAMES =
        Arrays.asList("canonical_url", "entity_uid", "id", "redirectCode", "relative_url", "type",
                "meta_title", "meta_description", "meta_keywords", "product_sku", "have_category_banner",
                "cms_page_id_for_app", "og_image", "cms_type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlResolver {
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
        // The loop ends when selectName returns -1 at the end of the object, and keys not in the
        // list are skipped without error.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> canonicalUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> entityUid = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> resolverId = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> redirectCode = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> relativeUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // The "type" value is decoded into a TargetKind by targetKindAdapter from
                // InputAdapters; the nullable wrapper returns null for a JSON null without calling
                // that adapter.
                5 -> urlType = InputAdapters.targetKindAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> metaTitle = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                7 -> metaDescription = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                8 -> metaKeywords = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                9 -> productSku = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // have_category_banner is the only boolean key and must be a JSON true, false or
                // null.
                10 -> haveCategoryBanner = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                11 -> cmsPageIdForApp = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                12 -> ogImage = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                13 -> cmsType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Arguments are positional. Adding a field therefore means adding a local, a when branch,
        // a name at the matching index and an argument here, all in constructor order.
        return UrlResolver(canonicalUrl, entityUid, resolverId, redirectCode, relativeUrl, urlType, metaTitle,
                metaDescription, metaKeywords, productSku, haveCategoryBanner, cmsPageIdForApp, ogImage, cmsType)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UrlResolver) {
        writer.name("canonical_url")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.canonicalUrl)
        writer.name("entity_uid")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.entityUid)
        writer.name("id")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, value.resolverId)
        writer.name("redirectCode")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, value.redirectCode)
        writer.name("relative_url")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.relativeUrl)
        writer.name("type")
        // Uses the same targetKindAdapter as fromJson, so reading and writing "type" share one
        // encoding.
        InputAdapters.targetKindAdapter.nullable().toJson(writer, customScalarAdapters, value.urlType)
        writer.name("meta_title")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.metaTitle)
        writer.name("meta_description")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.metaDescription)
        writer.name("meta_keywords")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.metaKeywords)
        writer.name("product_sku")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.productSku)
        writer.name("have_category_banner")
        BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.haveCategoryBanner)
        writer.name("cms_page_id_for_app")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.cmsPageIdForApp)
        writer.name("og_image")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.ogImage)
        writer.name("cms_type")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.cmsType)
    }

}

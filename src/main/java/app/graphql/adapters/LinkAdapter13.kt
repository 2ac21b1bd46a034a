package app.graphql.adapters

import app.graphql.BrandLink
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
/**
 * Reads four optional string fields, link_id included, which goes through the string adapter
 * rather than the int adapter. Missing keys leave null.
 */
object LinkAdapter13 : ResponseAdapter<BrandLink> {
    private val RESPONSE_NAMES = ArrayUtils.asList("brand_name", "url_key", "link_type", "link_id")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): BrandLink {
        var brandName: String? = null
        var urlKey: String? = null
        var linkType: String? = null
        var linkId: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> brandName = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> urlKey = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> linkType = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                3 -> linkId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return BrandLink(brandName, urlKey, linkType, linkId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: BrandLink) {
        writer.name("brand_name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.brandName)
        writer.name("url_key")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.urlKey)
        writer.name("link_type")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.linkType)
        writer.name("link_id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.linkId)
    }

}

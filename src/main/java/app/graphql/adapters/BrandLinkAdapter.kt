package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.BrandName

object BrandLinkAdapter : a_2<BrandName> {
    /**
     * Position here is the branch number in y: brand_name is 0, url_key 1, link_type 2 and link_id
     * 3.
     */
    val RESPONSE_NAMES =
        listOf("brand_name", "url_key", "link_type", "link_id")


    override fun y(reader: f_2, customScalarAdapters: j_2): BrandName {
        var brandName: String? = null
        var urlKey: String? = null
        var linkType: String? = null
        var linkId: String? = null
        loop@ while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> brandName = c_2.f.y(reader, customScalarAdapters)
                1 -> urlKey = c_2.f.y(reader, customScalarAdapters)
                2 -> linkType = c_2.f.y(reader, customScalarAdapters)
                3 -> linkId = c_2.f.y(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // linkId is a String like the other three fields. Fields that are not present come back
        // null.
        return BrandName(
            brandName = brandName,
            urlKey = urlKey,
            linkType = linkType,
            linkId = linkId,
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: BrandName
    ) {
        writer.K0("brand_name")
        c_2.f
            .u(writer, customScalarAdapters, value.brandName)
        writer.K0("url_key")
        c_2.f
            .u(writer, customScalarAdapters, value.urlKey)
        writer.K0("link_type")
        c_2.f
            .u(writer, customScalarAdapters, value.linkType)
        writer.K0("link_id")
        c_2.f
            .u(writer, customScalarAdapters, value.linkId)
    }
}

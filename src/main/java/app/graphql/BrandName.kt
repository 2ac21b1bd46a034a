/*
 * Holds four nullable strings describing a brand and where it links to, and compares, hashes and
 * prints instances by all four values, so equal field values give equal objects.
 */
package app.graphql

class BrandName ( val brandName: String?, val urlKey: String?, val linkType: String?, val linkId: String? ) {

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is BrandName) return false
        if(brandName != other.brandName) return false
        if(urlKey != other.urlKey) return false
        if(linkType != other.linkType) return false
        if(linkId != other.linkId) return false
        return true
    }

    /**
     * Uses the same four fields as equals, so equal instances always hash alike; each null field
     * adds 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var __result = brandName.hashCode()
        __result = 31 * __result + urlKey.hashCode()
        __result = 31 * __result + linkType.hashCode()
        __result = 31 * __result + linkId.hashCode()
        return __result
    }

    override fun toString(): String =
            "Brand_name(brand_name=$brandName, url_key=$urlKey, link_type=$linkType, link_id=$linkId)"
}

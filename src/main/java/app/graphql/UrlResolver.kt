/*
 * Holds the result of resolving a URL: canonical and relative URLs, an entity uid and a numeric
 * id, a redirect code and a TargetKind type. It also holds meta title, description and keywords, a
 * product SKU, a category-banner flag, a CMS page id, an og image and a CMS type. All fourteen
 * fields are nullable, and all take part in equals and hashCode in the same order. Any single
 * differing field makes two instances unequal, and two nulls count as a match.
 */
package app.graphql

import app.domain.enums.TargetKind

class UrlResolver(val canonicalUrl: String?, val entityUid: String?, val resolverId: Int?, val redirectCode: Int?, val relativeUrl: String?, val urlType: TargetKind?, val metaTitle: String?, val metaDescription: String?, val metaKeywords: String?, val productSku: String?, val haveCategoryBanner: Boolean?,val cmsPageIdForApp: String?,
                  val ogImage: String?,val cmsType: String?) {
    /**
     * Checks identity first, then the type, then each field in declaration order, and returns
     * false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlResolver) return false

        if (canonicalUrl != other.canonicalUrl) return false
        if (entityUid != other.entityUid) return false
        if (resolverId != other.resolverId) return false
        if (redirectCode != other.redirectCode) return false
        if (relativeUrl != other.relativeUrl) return false
        if (urlType != other.urlType) return false
        if (metaTitle != other.metaTitle) return false
        if (metaDescription != other.metaDescription) return false
        if (metaKeywords != other.metaKeywords) return false
        if (productSku != other.productSku) return false
        if (haveCategoryBanner != other.haveCategoryBanner) return false
        if (cmsPageIdForApp != other.cmsPageIdForApp) return false
        if (ogImage != other.ogImage) return false
        if (cmsType != other.cmsType) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, with multiplier 31 and 0 for each null. When
     * every field is null the result is 0. Int overflow during the fold wraps silently.
     */
    override fun hashCode(): Int {
        var result = canonicalUrl?.hashCode() ?: 0
        result = 31 * result + (entityUid?.hashCode() ?: 0)
        result = 31 * result + (resolverId?.hashCode() ?: 0)
        result = 31 * result + (redirectCode?.hashCode() ?: 0)
        result = 31 * result + (relativeUrl?.hashCode() ?: 0)
        result = 31 * result + (urlType?.hashCode() ?: 0)
        result = 31 * result + (metaTitle?.hashCode() ?: 0)
        result = 31 * result + (metaDescription?.hashCode() ?: 0)
        result = 31 * result + (metaKeywords?.hashCode() ?: 0)
        result = 31 * result + (productSku?.hashCode() ?: 0)
        result = 31 * result + (haveCategoryBanner?.hashCode() ?: 0)
        result = 31 * result + (cmsPageIdForApp?.hashCode() ?: 0)
        result = 31 * result + (ogImage?.hashCode() ?: 0)
        result = 31 * result + (cmsType?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels mostly follow snake_case names. resolverId prints as id and urlType prints as type,
     * while redirectCode keeps its camelCase label.
     */
    override fun toString(): String {
        return "UrlResolver(canonical_url=$canonicalUrl, entity_uid=$entityUid, id=$resolverId, redirectCode=$redirectCode, relative_url=$relativeUrl, type=$urlType, meta_title=$metaTitle, meta_description=$metaDescription, meta_keywords=$metaKeywords, product_sku=$productSku, have_category_banner=$haveCategoryBanner" +
                ", cms_page_id_for_app=$cmsPageIdForApp, og_image=$ogImage, cms_type=$cmsType)"
    }

}

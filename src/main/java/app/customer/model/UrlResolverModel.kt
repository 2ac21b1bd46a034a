/*
 * Serializable record of a resolved URL, holding optional page metadata, a redirect code and
 * identifiers, plus a navigation type.
 */
package app.customer.model

import kotlinx.serialization.Serializable
import app.navigation.DeeplinkNavigationType

/**
 * Every field has a default, so decoding succeeds with any key missing, and type falls back to
 * HOME.
 */
@Serializable
data class UrlResolverModel(
    val id:String?=null,
    val entityUid:String?=null,
    val canonicalUrl:String?=null,
    val relativeUrl:String?=null,
    val redirectCode:Int?=null,
    val metaDescription:String?=null,
    val metaTitle:String?=null,
    val type: DeeplinkNavigationType = DeeplinkNavigationType.HOME,
    val haveCategoryBanner:Boolean?=null,
    val productSku:String?=null,
    val metaKeywords:String?=null,
    val cmsType:String?=null,
    val ogImage:String?=null,
    val cmsPageIdForApp:String?=null,
    val targetBloackKey:String?=null,
)

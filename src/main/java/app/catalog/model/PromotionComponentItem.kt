/*
 * Holds a titled block with optional promotion banners, product data and mega star banners, each
 * defaulting to null.
 */
package app.catalog.model

import app.model.BannerModel

import app.model.CmsProductDataModel

data class PromotionComponentItem(
    val title: String?,
    val blockId: String?,
    val promotionBanner: List<BannerModel?>? = null,
    val productData: CmsProductDataModel? = null,
    val promotionMegaStarBanner: List<BannerModel?>? = null
)

/*
 * Turns promotion CMS response blocks into catalog components. The block's type string picks a
 * BlockType, which then selects one PromotionComponentItem shape. Banner lists are built with
 * toBannerItem, and product blocks map each product into a ProductModel inside a
 * CmsProductDataModel.
 */
package app.brand.mapping

import app.catalog.model.BlockType
import app.catalog.model.PromotionComponentItem
import app.model.BannerModel
import app.model.MediaType
import app.model.CmsProductDataModel
import app.model.ProductModel
import app.ui3.nullIfBlank
import com.bumptech.glide.A
import com.bumptech.glide.c_2
import com.dralavel.remote.product.dto.PromotionCmsResponseDto

/**
 * Only a type of "video", in any letter case, gives VIDEO; anything else, null included, gives
 * IMAGE. A blank or null mobmedia becomes an empty string.
 */
fun PromotionCmsResponseDto.ContentMainBannerDto.toBannerItem() = BannerModel(
    id = id.toString(),
    mediaType = if (type.equals("video", ignoreCase = true)) MediaType.VIDEO else MediaType.IMAGE,
    media = mobmedia.nullIfBlank() ?: "",
    sliderTime = sliderTiming,
    link = link,
    targetType = targetType,
    targetCategoryId = targetCategoryId,
    title = targetPageTitle,
    static = static,
    targetBlockType = targetBlockType,
    targetBrandId = targetBrandId,
)

/**
 * Matching is exact and case-sensitive: "promotion_banner" gives PROMOTION_BANNER, while
 * "Promotion_Banner" falls through to NONE.
 */
internal fun PromotionCmsResponseDto.toCatalogBlock() =
    when (blockType) {
        "owlcarosel-products" -> BlockType.PRODUCTS
        "promotion_banner" -> BlockType.PROMOTION_BANNER
        "promotion_megastar_banner" -> BlockType.PROMOTION_MEGASTAR_BANNER
        else -> BlockType.NONE
    }.let { type ->
        when (type) {
            // Both banner kinds read the same contentMainBanner list and differ only in which
            // field of the item receives it.
            BlockType.PROMOTION_BANNER -> PromotionComponentItem(
                title = title.nullIfBlank() ?: title,
                blockId = blockId?.toString(),
                promotionBanner = contentMainBanner?.map { it.toBannerItem() },
            )
            // productData stays null when products is null or empty, so the item then carries only
            // its title and block id.
            BlockType.PRODUCTS -> PromotionComponentItem(
                title = title.nullIfBlank() ?: title,
                blockId = blockId?.toString(),
                productData = if (!products.isNullOrEmpty()) CmsProductDataModel(
                    blockId = blockId.toString(),
                    title = title,
                    linkText = linkText,
                    link = link,
                    offerLabel = offerLabel,
                    offerEndDate = offerEndDate,
                    productCount = productCount,
                    productList = products?.map {
                        // A missing price falls back to 0.0, and a missing name or review count
                        // falls back to an empty string. wasPrice is set only when the final price
                        // is below the regular one: final 80.0 with regular 100.0 gives 100.0,
                        // while 100.0 with 100.0 gives null. isConfigurable needs typename to
                        // equal "ConfigurableProduct" exactly, and isFavorite always starts false.
                        ProductModel(
                            id = it.id.toString(),
                            sku = it.sku,
                            image = it.thumbnail?.url,
                            name = it.name ?: "",
                            currency = it.priceRange?.minimumPrice?.finalPrice?.currency,
                            price = it.priceRange?.minimumPrice?.finalPrice?.value ?: 0.0,
                            wasPrice = it.priceRange?.minimumPrice?.finalPrice?.value?.let { final ->
                                it.priceRange?.minimumPrice?.regularPrice?.value?.let { was ->
                                    if (final < was) was else null
                                }
                            },
                            urlKey = it.urlKey,
                            rating = it.ratingAggregationValue ?: 0f,
                            reviewCount = it.productReviewCount ?: "",
                            isConfigurable = it.typename.equals("ConfigurableProduct"),
                            labelType = c_2.A(it.productLabel),
                            deliveryType = c_2.z(it.productDeliveryType),
                            isFavorite = false,
                            shareUrl = null,
                            extendedWarrantyList = null,
                            installationList = null,
                        )
                    }
                ) else null,
            )
            BlockType.PROMOTION_MEGASTAR_BANNER -> PromotionComponentItem(
                title = title.nullIfBlank() ?: title,
                blockId = blockId?.toString(),
                promotionMegaStarBanner = contentMainBanner?.map { it.toBannerItem() },
            )
            BlockType.NONE -> TODO()
        }
    }

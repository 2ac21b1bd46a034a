package app.brand.mapping

import app.model.CategoryModel
import app.model.ProductBadge
import app.model.ProductModel
import app.domain.enums.StockStatus
import app.ui3.nullIfBlank
import app.catalog.model.LandingBlockType
import app.catalog.model.SearchLandingItem
import app.text.isSameType
import com.bumptech.glide.e_2
import com.dralavel.remote.search.dto.SearchLandingCmsResponseItemDto

/**
 * Each block fills only the list for its type: main category, content or products. A null entry
 * inside a source list stays a null entry, and a null list stays null.
 */
fun SearchLandingCmsResponseItemDto.toLandingBlock(): SearchLandingItem {
    // Unknown or missing block types are rendered like main category blocks.
    val landingBlockType = when (blockType) {
        "main_category" -> LandingBlockType.MAIN_CONTENT
        "owlcarosel-products" -> LandingBlockType.PRODUCT
        "suggested_search" -> LandingBlockType.CONTENT
        else -> LandingBlockType.NONE
    }
    // In every branch a null or blank title falls back to mainTitle, which may itself be null.
    return when (landingBlockType) {
        LandingBlockType.MAIN_CONTENT, LandingBlockType.NONE ->
            SearchLandingItem(
                title = title.nullIfBlank() ?: mainTitle,
                blockId = blockId?.toString(),
                contentMainCatList = contentMainCat?.map { item ->
                    item?.let { toContentMainCat(it) }
                },
            )
        LandingBlockType.CONTENT ->
            SearchLandingItem(
                title = title.nullIfBlank() ?: mainTitle,
                blockId = blockId?.toString(),
                contentList = content?.map { item ->
                    item?.let {
                        // Suggested-search entries have no image or subtitle, and a blank text
                        // becomes a null title.
                        CategoryModel(
                            id = it.id.toString(),
                            title = it.text.nullIfBlank(),
                            imgUrl = null,
                            subTitle = null,
                            link = it.link,
                        )
                    }
                },
            )
        LandingBlockType.PRODUCT ->
            SearchLandingItem(
                title = title.nullIfBlank() ?: mainTitle,
                blockId = blockId?.toString(),
                productList = products?.map { item ->
                    item?.let {
                        // The out-of-stock badge takes precedence over any product label. The
                        // status is matched against the enum's raw string value.
                        val isOutOfStock = it.stockStatus == StockStatus.OUT_OF_STOCK.rawValue
                        // A missing final price shows as 0.0 with no old price. With final 80 and
                        // regular 100, priceNew is 80 and priceOld is 100. With both at 100,
                        // priceOld is null.
                        val rawFinal = it.priceRange?.minimumPrice?.finalPrice?.value
                        val rawRegular = it.priceRange?.minimumPrice?.regularPrice?.value
                        ProductModel(
                            id = it.id.toString(),
                            sku = it.sku,
                            imgUrl = it.thumbnail?.url,
                            title = it.name ?: "",
                            priceCurrency = it.priceRange?.minimumPrice?.finalPrice?.currency,
                            priceNew = rawFinal ?: 0.0,
                            // The regular price is only shown as the old price when it is above the final price.
                            priceOld = if (rawFinal != null && rawRegular != null && rawFinal < rawRegular) rawRegular else null,
                            productUrl = it.urlKey,
                            reviewsAvgScore = it.ratingAggregationValue ?: 0f,
                            reviewsCount = it.productReviewCount ?: "",
                            isMultiOption = it.typename.isSameType("ConfigurableProduct"),
                            labelOffer = if (isOutOfStock) ProductBadge.OUT_OF_STOCK else e_2.A(it.productLabel),
                            labelShipping = e_2.z(it.productDeliveryType),
                            hasCustomizable = it.hasCustomizable,
                        )
                    }
                },
            )
    }
}

/**
 * A blank or missing mobile image becomes an empty string, while a blank name or subtitle becomes
 * null.
 */
fun toContentMainCat(item: SearchLandingCmsResponseItemDto.ContentMainCatDto): CategoryModel =
    CategoryModel(
        id = item.id.toString(),
        title = item.name.nullIfBlank(),
        imgUrl = item.mobileImage.nullIfBlank().orEmpty(),
        subTitle = item.subTitle.nullIfBlank(),
        link = item.link,
        targetType = item.targetType,
        targetBlockType = item.targetBlockType,
        targetCategoryId = item.targetCategoryId,
    )

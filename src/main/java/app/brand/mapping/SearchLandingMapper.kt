/*
 * Converts CMS search-landing response items into SearchLandingItem models for display. The
 * block-type string picks one of three shapes: category tiles, suggested-search links, or product
 * cards. Each shape fills only its own list field, and all shapes share the same title and block
 * id handling. toContentMainCat builds the category tiles, and SearchLandingMapper exposes the
 * extension as an object method.
 */
package app.brand.mapping

import app.model.CategoryModel
import app.model.ProductBadge
import app.model.ProductModel
import app.domain.enums.StockStatus
import app.ui3.nullIfBlank
import app.catalog.model.LandingBlockType
import app.catalog.model.SearchLandingItem
import app.text.isSameType
import com.bumptech.glide.c_2 as e_2
import com.bumptech.glide.A
import com.dralavel.remote.search.dto.SearchLandingCmsResponseItemDto

fun SearchLandingCmsResponseItemDto.toLandingBlock(): SearchLandingItem {
    // Unknown or missing block types are rendered like main category blocks.
    val landingBlockType = when (blockType) {
        "main_category" -> LandingBlockType.MAIN_CONTENT
        "owlcarosel-products" -> LandingBlockType.PRODUCT
        "suggested_search" -> LandingBlockType.CONTENT
        else -> LandingBlockType.NONE
    }
    // Every branch falls back to mainTitle when title is null or blank. A null source list stays
    // null. A null entry inside a list maps to a null entry, so positions are kept.
    return when (landingBlockType) {
        LandingBlockType.MAIN_CONTENT, LandingBlockType.NONE ->
            SearchLandingItem(
                title = title.nullIfBlank() ?: mainTitle,
                blockId = blockId?.toString(),
                mainContentList = contentMainCat?.map { item ->
                    item?.let { toContentMainCat(it) }
                },
            )
        LandingBlockType.CONTENT ->
            SearchLandingItem(
                title = title.nullIfBlank() ?: mainTitle,
                blockId = blockId?.toString(),
                contentList = content?.map { item ->
                    item?.let {
                        // Suggested searches carry only text and a link, so image and subtitle are
                        // left null.
                        CategoryModel(
                            id = it.id.toString(),
                            name = it.text.nullIfBlank(),
                            image = null,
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
                        // The status is compared with the enum's raw string. When it matches, the
                        // out-of-stock badge replaces whatever the product label would give.
                        val isOutOfStock = it.stockStatus == StockStatus.OUT_OF_STOCK.rawValue
                        // A missing final price shows as 0.0. For example, final 80 and regular
                        // 100 gives a wasPrice of 100, while 100 and 100 gives null.
                        val rawFinal = it.priceRange?.minimumPrice?.finalPrice?.value
                        val rawRegular = it.priceRange?.minimumPrice?.regularPrice?.value
                        // A missing name or review count becomes an empty string, and a missing
                        // rating becomes 0f. Favorite, share URL, warranty and installation fields
                        // get fixed defaults here rather than values from the item.
                        ProductModel(
                            id = it.id.toString(),
                            sku = it.sku,
                            image = it.thumbnail?.url,
                            name = it.name ?: "",
                            currency = it.priceRange?.minimumPrice?.finalPrice?.currency,
                            price = rawFinal ?: 0.0,
                            // The regular price is only shown as the old price when it is above the final price.
                            wasPrice = if (rawFinal != null && rawRegular != null && rawFinal < rawRegular) rawRegular else null,
                            urlKey = it.urlKey,
                            rating = it.ratingAggregationValue ?: 0f,
                            reviewCount = it.productReviewCount ?: "",
                            isConfigurable = it.typename.isSameType("ConfigurableProduct"),
                            labelType = if (isOutOfStock) ProductBadge.OUT_OF_STOCK else e_2.A(it.productLabel),
                            deliveryType = e_2.z(it.productDeliveryType),
                            hasCustomizable = it.hasCustomizable,
                            isFavorite = false,
                            shareUrl = null,
                            extendedWarrantyList = null,
                            installationList = null,
                        )
                    }
                },
            )
    }
}

/**
 * A blank or null image becomes an empty string, not null, while a blank name or subtitle becomes
 * null.
 */
fun toContentMainCat(item: SearchLandingCmsResponseItemDto.ContentMainCatDto): CategoryModel =
    CategoryModel(
        id = item.id.toString(),
        name = item.name.nullIfBlank(),
        image = item.mobileImage.nullIfBlank().orEmpty(),
        subTitle = item.subTitle.nullIfBlank(),
        link = item.link,
        targetType = item.targetType,
        targetBlockType = item.targetBlockType,
        targetCategoryId = item.targetCategoryId,
    )

/** The mapper as SearchLandingCmsCollector calls it: SearchLandingMapper.toLandingBlock(dto). */
object SearchLandingMapper {
    // Delegates to the extension function, so both entry points give identical results.
    fun toLandingBlock(item: SearchLandingCmsResponseItemDto): SearchLandingItem = item.toLandingBlock()
}

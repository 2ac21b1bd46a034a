/*
 * Maps one decoded CMS block into a HomeComponentItem in a single pass. toBlock resolves the title
 * and id, and sectionType turns block_type into a HomeSectionType. The matching branch converts
 * one DTO list through a private toBanner, toCategory, toBrand, toStrip or toProductData helper
 * and fills at most one section field. Several section types read the same DTO list and differ
 * only in the item field they fill. The object holds no state, so each result depends only on the
 * argument.
 */
package app.mapping

import app.model.BannerModel
import app.model.BrandModel
import app.model.CategoryModel
import app.model.CmsProductDataModel
import app.model.HomeComponentItem
import app.model.HomeSectionType
import app.model.MediaType
import app.model.ProductModel
import app.model.StripModel
import com.dralavel.remote.home.dto.HomeCmsResponseDto

/**
 * One block of the home page's CMS content (HomePageCmsQuery, decoded by home/HomeCmsListFlow) as
 * the home screen's item: block_type (the lower-case HomeSectionType name) picks the content list
 * that fills the item's field of that section; an unknown type gives an empty item.
 */
object HomeBlockMapper {
    fun toBlock(res: HomeCmsResponseDto): HomeComponentItem = with(res) {
        // The first non-null of the three titles is taken before the blank check. So title "  "
        // with blockTitle "Deals" gives null, not "Deals".
        val title = (title ?: blockTitle ?: mainTitle)?.takeIf { it.isNotBlank() }
        // A null id stays null, and a present id is kept as its string form.
        val blockId = blockId?.toString()
        // An unknown or null block_type resolves to NONE, which matches no branch below and falls
        // to the else branch.
        when (sectionType(blockType)) {
            HomeSectionType.MAIN_BANNER -> HomeComponentItem(title, blockId, mainBannerList = contentMainBanner?.map { it.toBanner() })
            // Reads the same contentMainBanner list as MAIN_BANNER but fills mainBannerBrandList
            // instead.
            HomeSectionType.MAIN_BANNER_BRAND -> HomeComponentItem(title, blockId, mainBannerBrandList = contentMainBanner?.map { it.toBanner() })
            HomeSectionType.MARGIN_BANNERS -> HomeComponentItem(title, blockId, marginBannerList = contentFourImage?.map { it.toBanner() })
            HomeSectionType.FOUR_IMAGES_BRAND -> HomeComponentItem(title, blockId, fourImagesBrand = contentFourImage?.map { it.toBanner() })
            HomeSectionType.PARTIAL_BANNERS -> HomeComponentItem(title, blockId, partialBannerList = contentTwoColBanner?.map { it.toBanner() })
            // PARTIAL_BANNERS and PREMIUM_BRANDS both read contentTwoColBanner.
            HomeSectionType.PREMIUM_BRANDS -> HomeComponentItem(title, blockId, premiumBrands = contentTwoColBanner?.map { it.toBanner() })
            HomeSectionType.MAIN_CATEGORY -> HomeComponentItem(title, blockId, mainCategoryList = contentMainCat?.map { it.toCategory() })
            // BRAND_PRICE reuses contentMainCat, the same list as MAIN_CATEGORY.
            HomeSectionType.BRAND_PRICE -> HomeComponentItem(title, blockId, brandPrice = contentMainCat?.map { it.toCategory() })
            HomeSectionType.ALL_CATEGORIES -> HomeComponentItem(title, blockId, allCategories = contentAllCategories?.map { it.toCategory() })
            HomeSectionType.OFFER_CATEGORIES -> HomeComponentItem(title, blockId, offerCategories = contentAllCategoriesBrand?.map { it.toCategory() })
            HomeSectionType.ROW_SCROLL_CATEGORIES -> HomeComponentItem(title, blockId, rowScrollCategoryList = contentAllCategoriesBrandMobile?.map { it.toCategory() })
            // contentCustomElement is a list of groups. Each group maps to its own list of
            // categories, so the nesting is kept.
            HomeSectionType.STAGGERED_CATEGORIES -> HomeComponentItem(title, blockId, staggeredCategoryList = contentCustomElement?.map { group -> group.map { it.toCategory() } })
            HomeSectionType.MULTI_CATEGORY -> HomeComponentItem(title, blockId, multiCategoryList = contentCustomElement?.map { group -> group.map { it.toCategory() } })
            HomeSectionType.BRAND_ACCESSORIES -> HomeComponentItem(title, blockId, brandAccessoriesList = contentCustomElement?.map { group -> group.map { it.toCategory() } })
            HomeSectionType.BRANDS -> HomeComponentItem(title, blockId, brands = contentTwoColImage?.map { it.toBrand() })
            // Strip sections are built from the block's own fields rather than from a content
            // list.
            HomeSectionType.STRIP -> HomeComponentItem(title, blockId, strip = toStrip())
            HomeSectionType.BRAND_FULL_STRIP -> HomeComponentItem(title, blockId, stripBrand = toStrip())
            // The guest banner is always a one-element list holding this block's strip.
            HomeSectionType.GUEST_BANNER -> HomeComponentItem(title, blockId, guestBannerList = listOf(toStrip()))
            // productData is null when the block has no products or an empty list.
            HomeSectionType.PRODUCTS -> HomeComponentItem(title, blockId, productData = toProductData())
            else -> HomeComponentItem(title, blockId)
        }
    }

    /**
     * The match ignores case, so "main_banner" and "MAIN_BANNER" both give MAIN_BANNER. A null
     * blockType matches no entry.
     */
    private fun sectionType(blockType: String?): HomeSectionType =
        HomeSectionType.entries.firstOrNull { it.name.equals(blockType, ignoreCase = true) } ?: HomeSectionType.NONE

    /**
     * Any other value, including null, gives IMAGE. So "VIDEO" gives VIDEO and "gif" gives IMAGE.
     */
    private fun mediaType(type: String?): MediaType = if (type.equals("video", ignoreCase = true)) MediaType.VIDEO else MediaType.IMAGE

    private fun HomeCmsResponseDto.ContentMainBannerDto.toBanner() = BannerModel(
        id = id.toString(), mediaType = mediaType(type), media = mobmedia.orEmpty(), sliderTime = sliderTiming, link = link,
        targetType = targetType, targetCategoryId = targetCategoryId, title = targetPageTitle, static = static,
        targetBlockType = targetBlockType, targetBrandId = targetBrandId, isSignup = isSignup,
    )

    /**
     * Four-image banners are always images. The media prefers mobileBanner, falls back to banner,
     * and is an empty string when both are null.
     */
    private fun HomeCmsResponseDto.ContentFourImageDto.toBanner() =
        BannerModel(id = id.toString(), mediaType = MediaType.IMAGE, media = (mobileBanner ?: banner).orEmpty(), link = link)

    private fun HomeCmsResponseDto.ContentBannerDto.toBanner() = BannerModel(
        id = id.toString(), mediaType = mediaType(type), media = mobileImage.orEmpty(), link = link, targetType = targetType,
        targetCategoryId = targetCategoryId, title = targetPageTitle, static = static, targetBlockType = targetBlockType,
    )

    /**
     * Uses the mobile image when present, otherwise the plain image.
     */
    private fun HomeCmsResponseDto.ContentMainCatDto.toCategory() =
        CategoryModel(id = id.toString(), name = name, image = mobileImage ?: image, subTitle = subTitle, link = link)

    /**
     * Only this category mapping carries searchPrefix and the target fields. The other category
     * mappings set only id, name, image, subtitle and link.
     */
    private fun HomeCmsResponseDto.ContentAllCategoryDto.toCategory() = CategoryModel(
        id = id.toString(), name = name, image = mobileImageurl, subTitle = subTitle, searchPrefix = searchPrefix, link = url,
        targetType = targetType, targetBlockType = targetBlockType, targetCategoryId = targetCategoryId,
    )

    /**
     * The three category mappings from here on have the same shape, each from its own DTO type.
     */
    private fun HomeCmsResponseDto.ContentAllCategoriesBrandDto.toCategory() =
        CategoryModel(id = id.toString(), name = name, image = mobileImageurl, subTitle = subTitle, link = url)

    private fun HomeCmsResponseDto.ContentAllCategoriesBrandMobileDto.toCategory() =
        CategoryModel(id = id.toString(), name = name, image = mobileImageurl, subTitle = subTitle, link = url)

    private fun HomeCmsResponseDto.ContentCustomElementDto.toCategory() =
        CategoryModel(id = id.toString(), name = name, image = mobileImageurl, subTitle = subTitle, link = url)

    /**
     * Both the images and brandImages fields are kept, as image and brandImage.
     */
    private fun HomeCmsResponseDto.ContentTwoColImageDto.toBrand() = BrandModel(
        id = id.toString(), image = images, brandImage = brandImages, link = link, targetType = targetType, static = static,
        title = targetPageTitle, targetCategoryId = targetCategoryId, targetBlockType = targetBlockType,
    )

    /**
     * A null title becomes an empty string here, unlike the nullable block title in toBlock.
     */
    private fun HomeCmsResponseDto.toStrip() = StripModel(
        blockId = blockId?.toString(), title = title.orEmpty(), image = image, link = link, isEnable = enable,
        targetType = targetType, targetBlockType = targetBlockType, targetBrandId = targetBrandId, static = static,
        userUrl = userUrl, signIn = signIn,
    )

    /** A products block without products carries no product data. */
    private fun HomeCmsResponseDto.toProductData(): CmsProductDataModel? = products?.takeIf { it.isNotEmpty() }?.let { list ->
        CmsProductDataModel(
            blockId = blockId?.toString(), title = title ?: mainTitle, linkText = linkText, link = link, offerLabel = offerLabel,
            offerEndDate = offerEndDate, productCount = productCount, productList = list.map { it.toProduct() },
        )
    }

    /** The price is the minimum final price; the regular price shows as the old price only when it is higher. */
    private fun HomeCmsResponseDto.ProductCmsDto.toProduct(): ProductModel {
        // finalPrice holds both the value and the currency. A missing price range leaves both
        // null.
        val price = priceRange?.minimumPrice?.finalPrice
        // Only the numeric value of the regular price is needed, for the comparison below.
        val regular = priceRange?.minimumPrice?.regularPrice?.value
        // A final price of 80 with a regular price of 100 gives wasPrice 100, and a regular price
        // of 80 gives null. A missing final price counts as 0.0, so any positive regular price
        // then shows. isConfigurable is true only when typename is exactly "ConfigurableProduct".
        return ProductModel(
            id = id.toString(), sku = sku, image = thumbnail?.url, name = name.orEmpty(), currency = price?.currency,
            price = price?.value ?: 0.0, wasPrice = regular?.takeIf { it > (price?.value ?: 0.0) }, isFavorite = false,
            urlKey = urlKey, shareUrl = null, rating = ratingAggregationValue ?: 0f, reviewCount = productReviewCount.orEmpty(),
            isConfigurable = typename == "ConfigurableProduct", extendedWarrantyList = null, installationList = null,
            hasCustomizable = hasCustomizable, stockStatus = stockStatus,
        )
    }
}

package app.brand.mapping

import app.model.BannerModel
import app.model.BrandModel
import app.model.CategoryModel
import app.model.CmsProductDataModel
import app.model.HomeComponentItem
import app.model.HomeSectionType
import app.model.MediaType
import app.model.ProductModel
import app.model.StripModel
import app.ui3.nullIfBlank
import com.dralavel.remote.brand.dto.BrandCmsResponse
import com.dralavel.remote.brand.dto.ContentDeepLinkDto
import com.bumptech.glide.A
import com.bumptech.glide.c_2

/**
 * Maps typed CMS response DTOs to the domain models.
 */
fun BrandCmsResponse.ContentMainBannerDto.toMainBannerItem(): BannerModel = BannerModel(
    id = id.toString(),
    mediaType = type.toMediaType(),
    media = mobmedia.nullIfBlank().orEmpty(),
    link = link,
    targetType = targetType,
    targetCategoryId = targetCategoryId,
    title = targetPageTitle,
    static = static,
    targetBlockType = targetBlockType,
    targetBrandId = targetBrandId,
)

/**
 * Only id, mediaType, media and link are passed; the remaining BannerModel parameters keep their
 * defaults. media comes from mobileImage, with orEmpty turning a null from nullIfBlank into an
 * empty string.
 */
fun BrandCmsResponse.ContentBannerDto.toBannerItem(): BannerModel = BannerModel(
    id = id.toString(),
    mediaType = type.toMediaType(),
    media = mobileImage.nullIfBlank().orEmpty(),
    link = link,
)

/**
 * mediaType is always IMAGE, whatever the DTO says, and the picture is read from banner.
 */
fun BrandCmsResponse.ContentFourImageDto.toFourImageItem(): BannerModel = BannerModel(
    id = id.toString(),
    mediaType = MediaType.IMAGE,
    media = banner.nullIfBlank().orEmpty(),
    link = link,
)

/**
 * Unlike the other category mappers, this one reads mobileImage and link rather than
 * mobileImageurl and url.
 */
fun BrandCmsResponse.ContentMainCatDto.toMainCatItem(): CategoryModel = CategoryModel(
    id = id.toString(),
    name = name.nullIfBlank(),
    image = mobileImage.nullIfBlank().orEmpty(),
    subTitle = subTitle.nullIfBlank(),
    link = link,
)

/**
 * This is the only category mapper that also copies targetType, targetBlockType and a
 * nullIfBlank-filtered targetCategoryId. Its link comes from url.
 */
fun BrandCmsResponse.ContentAllCategoryDto.toAllCategoryItem(): CategoryModel = CategoryModel(
    id = id.toString(),
    name = name.nullIfBlank(),
    image = mobileImageurl.nullIfBlank().orEmpty(),
    subTitle = subTitle.nullIfBlank(),
    link = url,
    targetType = targetType,
    targetBlockType = targetBlockType,
    targetCategoryId = targetCategoryId.nullIfBlank(),
)

/**
 * Same field mapping as toAllCategoriesBrandMobileItem and toCustomElementItem, with no target
 * fields.
 */
fun BrandCmsResponse.ContentAllCategoriesBrandDto.toAllCategoriesBrandItem(): CategoryModel = CategoryModel(
    id = id.toString(),
    name = name.nullIfBlank(),
    image = mobileImageurl.nullIfBlank().orEmpty(),
    subTitle = subTitle.nullIfBlank(),
    link = url,
)

fun BrandCmsResponse.ContentAllCategoriesBrandMobileDto.toAllCategoriesBrandMobileItem(): CategoryModel = CategoryModel(
    id = id.toString(),
    name = name.nullIfBlank(),
    image = mobileImageurl.nullIfBlank().orEmpty(),
    subTitle = subTitle.nullIfBlank(),
    link = url,
)

fun BrandCmsResponse.ContentCustomElementDto.toCustomElementItem(): CategoryModel = CategoryModel(
    id = id.toString(),
    name = name.nullIfBlank(),
    image = mobileImageurl.nullIfBlank().orEmpty(),
    subTitle = subTitle.nullIfBlank(),
    link = url,
)

/**
 * No name, image or link is set, so a deep-link CategoryModel relies on the constructor defaults
 * for those.
 */
fun ContentDeepLinkDto.toDeepLinkItem(): CategoryModel = CategoryModel(
    id = id.toString(),
    targetType = targetType,
    targetBlockType = targetBlockType,
    targetCategoryId = targetCategoryId.nullIfBlank()
)

// ─── ContentTwoColImage → BrandModel (BRANDS section) ─────────
fun BrandCmsResponse.ContentTwoColImageDto.toBrandItem(): BrandModel = BrandModel(
    id = id.toString(),
    image = images.nullIfBlank(),
    brandImage = brandImages.nullIfBlank(),
    link = link,
    targetType = null,
    static = null,
    title = null,
    targetCategoryId = null,
    targetBlockType = null,
)

// ─── Full factory: CMS response → HomeComponentItem ──────────────────────────
fun BrandCmsResponse.toCmsBlock(): HomeComponentItem {
    // The block's blockType is matched case-insensitively to a HomeSectionType, and this when has
    // no else branch, so every entry needs its own case. For example, "main_banner" selects
    // MAIN_BANNER, while a null or unmatched value selects NONE. Most branches use title unless
    // nullIfBlank turns it into null, then fall back to mainTitle. They also use the nullable
    // blockId as text and fill exactly one list or model field.
    return when (blockType.parseBannerType()) {
        // If contentMainBanner is null, mainBannerList is null. If it is empty, the list is empty,
        // because ?.map only skips a null source.
        HomeSectionType.MAIN_BANNER -> HomeComponentItem(
            title = title.nullIfBlank() ?: mainTitle.nullIfBlank(),
            blockId = blockId?.toString(),
            mainBannerList = contentMainBanner?.map { it.toMainBannerItem() },
        )

        // Reads the same contentMainBanner list as MAIN_BANNER, but stores the result in
        // mainBannerBrandList.
        HomeSectionType.MAIN_BANNER_BRAND -> HomeComponentItem(
            title = title.nullIfBlank() ?: mainTitle.nullIfBlank(),
            blockId = blockId?.toString(),
            mainBannerBrandList = contentMainBanner?.map { it.toMainBannerItem() },
        )

        // The banners come from contentFourImage, so each one is an image whatever the DTO's own
        // type.
        HomeSectionType.MARGIN_BANNERS -> HomeComponentItem(
            title = title.nullIfBlank() ?: mainTitle.nullIfBlank(),
            blockId = blockId?.toString(),
            marginBannerList = contentFourImage?.map { it.toFourImageItem() },
        )

        // Shares contentFourImage and its mapper with MARGIN_BANNERS. Only the target field
        // differs.
        HomeSectionType.FOUR_IMAGES_BRAND -> HomeComponentItem(
            title = title.nullIfBlank() ?: mainTitle.nullIfBlank(),
            blockId = blockId?.toString(),
            fourImagesBrand = contentFourImage?.map { it.toFourImageItem() },
        )

        // contentTwoColBanner is read here as plain banners, and PREMIUM_BRANDS reads the same
        // list.
        HomeSectionType.PARTIAL_BANNERS -> HomeComponentItem(
            title = title.nullIfBlank() ?: mainTitle.nullIfBlank(),
            blockId = blockId?.toString(),
            partialBannerList = contentTwoColBanner?.map { it.toBannerItem() },
        )

        HomeSectionType.MAIN_CATEGORY -> HomeComponentItem(
            title = title.nullIfBlank() ?: mainTitle.nullIfBlank(),
            blockId = blockId?.toString(),
            mainCategoryList = contentMainCat?.map { it.toMainCatItem() },
        )

        // Reuses contentMainCat and toMainCatItem exactly as MAIN_CATEGORY does, but stores the
        // result in brandPrice.
        HomeSectionType.BRAND_PRICE -> HomeComponentItem(
            title = title.nullIfBlank() ?: mainTitle.nullIfBlank(),
            blockId = blockId?.toString(),
            brandPrice = contentMainCat?.map { it.toMainCatItem() },
        )

        // This is the only category branch whose items keep targetType, targetBlockType and
        // targetCategoryId.
        HomeSectionType.ALL_CATEGORIES -> HomeComponentItem(
            title = title.nullIfBlank() ?: mainTitle.nullIfBlank(),
            blockId = blockId?.toString(),
            allCategories = contentAllCategories?.map { it.toAllCategoryItem() },
        )

        // Reads contentAllCategoriesBrandMobile, not contentAllCategoriesBrand, which
        // OFFER_CATEGORIES uses.
        HomeSectionType.ROW_SCROLL_CATEGORIES -> HomeComponentItem(
            title = title.nullIfBlank() ?: mainTitle.nullIfBlank(),
            blockId = blockId?.toString(),
            rowScrollCategoryList = contentAllCategoriesBrandMobile?.map { it.toAllCategoriesBrandMobileItem() },
        )

        HomeSectionType.OFFER_CATEGORIES -> HomeComponentItem(
            title = title.nullIfBlank() ?: mainTitle.nullIfBlank(),
            blockId = blockId?.toString(),
            offerCategories = contentAllCategoriesBrand?.map { it.toAllCategoriesBrandItem() },
        )

        // contentCustomElement is a list of groups. Mapping each group separately keeps the
        // nesting, so the result is a list of lists of CategoryModel.
        HomeSectionType.STAGGERED_CATEGORIES -> HomeComponentItem(
            title = title.nullIfBlank() ?: mainTitle.nullIfBlank(),
            blockId = blockId?.toString(),
            staggeredCategoryList = contentCustomElement?.map { group -> group.map { it.toCustomElementItem() } },
        )

        // Sets only multiCategoryList. Title and blockId are not passed here, unlike the other
        // non-NONE branches.
        HomeSectionType.MULTI_CATEGORY -> HomeComponentItem(
            multiCategoryList = contentCustomElement?.map { group -> group.map { it.toCustomElementItem() } },
        )

        // Uses the same grouped contentCustomElement mapping as STAGGERED_CATEGORIES, stored as
        // brandAccessoriesList.
        HomeSectionType.BRAND_ACCESSORIES -> HomeComponentItem(
            title = title.nullIfBlank() ?: mainTitle.nullIfBlank(),
            blockId = blockId?.toString(),
            brandAccessoriesList = contentCustomElement?.map { group -> group.map { it.toCustomElementItem() } },
        )

        // The StripModel is built from the block's own fields, not from any content list. A null
        // enable counts as enabled.
        HomeSectionType.STRIP -> {
            val strip = if (blockType.parseBannerType() == HomeSectionType.STRIP)
                // blockId.toString() is called without a safe call. A null blockId therefore
                // becomes the text "null" in the strip, while the item's blockId on the following
                // call stays null.
                StripModel(
                    blockId = blockId.toString(),
                    title = title.orEmpty(),
                    image = image.nullIfBlank(),
                    link = link,
                    isEnable = enable ?: true,
                    targetType = null,
                    targetBlockType = null,
                    targetBrandId = null,
                    static = null,
                    userUrl = null,
                    signIn = null,
                ) else null
            // The item title may fall back to mainTitle, but the strip's own title only replaces
            // null with an empty string.
            HomeComponentItem(
                title = title.nullIfBlank() ?: mainTitle.nullIfBlank(),
                blockId = blockId?.toString(),
                strip = strip,
            )
        }

        // Builds the same StripModel as STRIP, but stores it in stripBrand instead of strip.
        HomeSectionType.BRAND_FULL_STRIP -> {
            val strip = if (blockType.parseBannerType() == HomeSectionType.BRAND_FULL_STRIP)
                StripModel(
                    blockId = blockId.toString(),
                    title = title.orEmpty(),
                    image = image.nullIfBlank(),
                    link = link,
                    isEnable = enable ?: true,
                    targetType = null,
                    targetBlockType = null,
                    targetBrandId = null,
                    static = null,
                    userUrl = null,
                    signIn = null,
                ) else null
            HomeComponentItem(
                title = title.nullIfBlank() ?: mainTitle.nullIfBlank(),
                blockId = blockId?.toString(),
                stripBrand = strip,
            )
        }

        HomeSectionType.PRODUCTS -> {
            // Only build product data when the API returned actual products
            val productData = if (products.isNullOrEmpty()) {
                null
            } else {
                // productCount is copied from the response as given and is not derived from the
                // size of productList.
                CmsProductDataModel(
                    blockId = blockId.toString(),
                    title = title,
                    linkText = linkText,
                    link = link,
                    offerLabel = offerLabel,
                    offerEndDate = offerEndDate,
                    productCount = productCount,
                    productList = products?.map { dto ->
                        ProductModel(
                            id = dto.id.toString(),
                            sku = dto.sku,
                            image = dto.thumbnail?.url,
                            name = dto.name.orEmpty(),
                            currency = dto.priceRange?.minimumPrice?.finalPrice?.currency,
                            price = dto.priceRange?.minimumPrice?.finalPrice?.value ?: 0.0,
                            wasPrice = dto.priceRange?.minimumPrice?.finalPrice?.value?.let { fp ->
                                val orig = dto.priceRange?.minimumPrice?.regularPrice?.value
                                // wasPrice exists only when the final price is present and a
                                // regular price is strictly higher. For example, final 80.0 with
                                // regular 100.0 gives wasPrice 100.0. Final 100.0 with regular
                                // 100.0 gives null, and a missing final price gives null without
                                // checking the regular price. price itself falls back to 0.0.
                                if (orig != null && (dto.priceRange?.minimumPrice?.finalPrice?.value ?: 0.0) < orig) orig else null
                            },
                            rating = dto.ratingAggregationValue?.toFloat() ?: 0f,
                            reviewCount = dto.productReviewCount.orEmpty(),
                            isConfigurable = dto.typename == "ConfigurableProduct",
                            labelType = c_2.A(dto.productLabel),
                            deliveryType = c_2.z(dto.productDeliveryType),
                            isFavorite = false,
                            shareUrl = null,
                            extendedWarrantyList = null,
                            installationList = null,
                        )
                    }
                )
            }
            // The title fallback here is independent of productData, so a block without products
            // still keeps its heading.
            HomeComponentItem(
                title = title.nullIfBlank() ?: mainTitle.nullIfBlank(),
                blockId = blockId?.toString(),
                productData = productData,
            )
        }

        // This is the only branch that reads contentTwoColImage. Each entry becomes a BrandModel
        // whose target and static fields are all null.
        HomeSectionType.BRANDS -> HomeComponentItem(
            title = title.nullIfBlank() ?: mainTitle.nullIfBlank(),
            blockId = blockId?.toString(),
            brands = contentTwoColImage?.map { it.toBrandItem() },
        )

        // Deep-link items carry only id and the target fields, and a blank targetCategoryId passes
        // through nullIfBlank.
        HomeSectionType.DEEP_LINK -> HomeComponentItem(
            title = title.nullIfBlank() ?: mainTitle.nullIfBlank(),
            blockId = blockId?.toString(),
            deepLinkBrands = contentDeepLink?.map { it.toDeepLinkItem() },
        )

        // Shares contentTwoColBanner and toBannerItem with PARTIAL_BANNERS, stored as
        // premiumBrands.
        HomeSectionType.PREMIUM_BRANDS -> HomeComponentItem(
            title = title.nullIfBlank() ?: mainTitle.nullIfBlank(),
            blockId = blockId?.toString(),
            premiumBrands = contentTwoColBanner?.map { it.toBannerItem() },
        )

        HomeSectionType.MOBILE_INTRO -> TODO()

        HomeSectionType.GUEST_BANNER -> TODO()

        // Unmatched or null block types end here with a HomeComponentItem built from its
        // constructor defaults alone.
        HomeSectionType.NONE -> HomeComponentItem()
    }
}

/** A block's block_type as its section: the lower-case HomeSectionType name (as the home's HomeBlockMapper reads it); NONE otherwise. */
private fun String?.parseBannerType(): HomeSectionType =
    HomeSectionType.entries.firstOrNull { it.name.equals(this, ignoreCase = true) } ?: HomeSectionType.NONE

/** A banner's type as its media: "video" is a video, anything else an image. */
private fun String?.toMediaType(): MediaType = if (equals("video", ignoreCase = true)) MediaType.VIDEO else MediaType.IMAGE

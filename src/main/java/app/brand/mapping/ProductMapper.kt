/*
 * Turns GraphQL product responses into the app's display models: a list item becomes a
 * ProductModel, a product-details response becomes a WarrantyDetail, and a ProductModel can be cut
 * down to a TitleSectionModel summary. The WarrantyDetail holds per-variant entries, configuration
 * options, reviews and policy icons. mapProductDetail reads only the first returned item, and its
 * local functions all close over that one item, so every section is built from the same data. Some
 * fields arrive as JSON text (highlights, specifications, farm icons). These go through
 * fromJsonList, which returns null on unreadable content instead of throwing, so a bad field
 * leaves only its own section empty.
 */
package app.brand.mapping

import app.cart.graphql.CartItem3 as CheckoutPrefetchBlock
import app.cart.graphql.ProductListItemCommon
import app.catalog.model.BannerItem
import app.catalog.model.BrandWarrantyModel
import app.catalog.model.ElectronicConfigurationBaseModel
import app.catalog.model.ElectronicConfigurationModel
import app.catalog.model.PolicyModel
import app.catalog.model.ProductAttributes
import app.catalog.model.ProductType
import app.catalog.model.RatingModel
import app.catalog.model.RatingsInfo
import app.catalog.model.Reviews
import app.catalog.model.SimpleProductDetailsModel
import app.catalog.model.TitleSectionModel
import app.catalog.model.WarrantyDetail
import app.caldavel.CaldaVelTogetherModel
import app.caldavel.ItemStatus
import app.caldavel.ProductDetailsComponentModel
import app.caldavel.ProductSummary
import app.caldavel.SpecificationItem
import app.caldavel.SpecificationItemModel
import app.graphql.ProductDetails2
import app.graphql.ProductsData
import app.model.ProductBadge
import app.model.ProductModel
import app.model.ProductOptionsModel
import app.model.StockStatus as ProductStockStatus
import app.domain.enums.StockStatus
import com.bumptech.glide.c_2 as e_2
import com.bumptech.glide.A
import com.dralavel.remote.product.dto.FarmIconsDto
import com.dralavel.remote.product.dto.HighlightsDto
import com.dralavel.remote.product.dto.HighlightsDto as SpecificationsDto
import app.logging.LoggerHolder
import app.payment.config.JsonSettings as appJson
import app.common.AppUtils.isValidJson
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlin.math.roundToInt
import app.model3.WishlistDbModel

/**
 * Builds a list-card model from one list item. isFavorite is always false and every option starts
 * unselected, so any favourite or selection state has to be applied after this mapping.
 */
fun mapToProductItem(item: ProductListItemCommon): ProductModel {
    // Out of stock takes priority over any label badge. A missing final price makes the price 0.0.
    // The product list reads these names.
    return ProductModel(
        id = "${item.id}",
        sku = item.sku,
        image = item.thumbnail?.url,
        name = item.name ?: "",
        price = item.priceRange?.minimumPrice?.finalPrice?.value ?: 0.0,
        isFavorite = false,
        wasPrice = item.priceRange?.minimumPrice?.regularPrice?.value?.let { regular ->
            val finalV = item.priceRange?.minimumPrice?.finalPrice?.value
            // Example: regular 120.0 with final 99.0 gives wasPrice 120.0. Regular 99.0 with final
            // 99.0, or a missing final price, gives null, so an old price is only carried when it
            // is really higher.
            if (finalV != null && finalV < regular) regular else null
        },
        urlKey = item.urlKey,
        shareUrl = item.shareUrl,
        rating = item.ratingAggregation?.toFloat() ?: 0f,
        reviewCount = item.reviewCount ?: "",
        isConfigurable = item.typename.equals("ConfigurableProduct"),
        labelType = if (item.stockStatus == StockStatus.OUT_OF_STOCK) ProductBadge.OUT_OF_STOCK else
            e_2.A(item.labelData),
        deliveryType = e_2.z(item.deliveryType),
        extendedWarrantyList = item.customizable?.options?.firstOrNull {
            // Only the first option with this custom type is read. Its drop-down choices become
            // options, with -1 for missing ids and an empty title for a missing one. A missing
            // option, or an option with no drop-down values, leaves the list null rather than
            // empty.
            it?.optionCustomType == "extented_warranty"
        }?.let { option ->
            option.onCustomizableDropDownOption?.value?.mapIndexed { _, choice ->
                ProductOptionsModel(
                    id = choice?.optionTypeId ?: -1,
                    title = choice?.title ?: "",
                    parentId = option.optionId ?: -1,
                    price = choice?.finalPrice,
                    selected = false
                )
            }
        },
        installationList = item.customizable?.options?.firstOrNull {
            // Built the same way as the warranty list, but keyed by the installation custom type.
            it?.optionCustomType == "installation"
        }?.let { option ->
            option.onCustomizableDropDownOption?.value?.mapIndexed { _, choice ->
                ProductOptionsModel(
                    id = choice?.optionTypeId ?: -1,
                    title = choice?.title ?: "",
                    parentId = option.optionId ?: -1,
                    price = choice?.finalPrice,
                    selected = false
                )
            }
        }
    )
}


// =====================================================================================
// ============================= Product Detail mappers ================================
// =====================================================================================

/**
 * Links every attribute value of a variant to the values of the attribute that follows it
 * in the same variant.
 */
fun mapAvailableConfigs(item: ProductDetails2?): ArrayList<AvailableConfigs> {
    // Entries are matched only by valueIndex, so equal value indexes under different attribute
    // codes are merged into one entry.
    val availableConfigs = ArrayList<AvailableConfigs>()
    // A null item, no variants, or a variant without attributes adds nothing, so the result can be
    // empty but is never null.
    item?.onConfigurableProduct?.variants?.forEach { variant ->
        variant?.attributes?.zipWithNext()?.forEach { (current, next) ->
            if (availableConfigs.firstOrNull { it.valueIndex == current?.valueIndex } == null) {
                // Example: variants [Red(1), M(10)] and [Red(1), L(11)] give the pairs (1,10) and
                // (1,11). The first pair creates the entry Red/1 with [10], and the second appends
                // 11, so the list becomes [10, 11].
                availableConfigs.add(
                    AvailableConfigs(current?.label, current?.valueIndex, arrayListOf(next?.valueIndex))
                )
            } else {
                // A second firstOrNull scan finds the entry that the check above already located,
                // so each pair costs two linear scans over the list.
                availableConfigs.firstOrNull { it.valueIndex == current?.valueIndex }
                    ?.availableChildlessIndex?.let { indexes ->
                        if (!indexes.contains(next?.valueIndex)) {
                            // The contains check keeps each follower index once per entry. The
                            // last attribute of a variant has no follower, so it only gets its own
                            // entry if it comes first in some other pair.
                            indexes.add(next?.valueIndex)
                        }
                    }
            }
        }
    }
    return availableConfigs
}

/**
 * Always returns a WarrantyDetail, even though the return type allows null. With no items it is
 * typed as a simple product and its parts are empty or null.
 */
fun ProductsData.mapProductDetail(): WarrantyDetail? {
    val item = this.products?.items?.firstOrNull()

    // Any typename other than ConfigurableProduct is treated as a simple product, and so is a
    // missing item.
    val mainProductType =
        if (item?.typename == "ConfigurableProduct") ProductType.CONFIGURABLE_PRODUCT else
            ProductType.SIMPLE_PRODUCT

    val brandName = item?.brandName?.brandName

    // Reflects the variant options the server reports as selected. It is null when the item or
    // that list is missing.
    fun mapToAttributes() = item?.selectedVariantOptions?.map {
        ProductAttributes(
            valueIndex = it?.valueIndex,
            label = it?.label,
            code = it?.code
        )
    }

    // Always builds a RatingsInfo, even with no item. Each review's rating becomes a Double and
    // its id an Int before it goes into Reviews.
    fun mapReviewData(): RatingsInfo? {
        return RatingsInfo(
            item?.ratingAggregationValue,
            item?.productReviewCount,
            // The details query selects no rating label.
            null,
            item?.reviews?.items?.map { review ->
                Reviews(
                    review?.ratingValue?.toDouble(),
                    review?.id?.toInt(),
                    review?.nickname,
                    review?.summary,
                    review?.createdAt
                )
            },
            item?.productReviewCountDetails?.let { listOf(it) }?.mapNotNull { detail ->
                // A detail whose label is no star count (the server's "Reviews" total) is no star row.
                val stars = detail?.label?.toIntOrNull() ?: return@mapNotNull null
                // Share of all reviews given with this rating, in percent
                // A total of 0 reviews gives no percentage (0 / 0 would be NaN, which roundToInt rejects).
                val percentage = item.productReviewCount?.takeIf { it.toDoubleOrNull() != 0.0 }?.let { total ->
                    val totalCount = total.toDouble()
                    // Example: total "40" and detail value 10 give 10 / 40 * 100 = 25.0.
                    detail?.value?.let { count -> count / totalCount }?.let { share -> share * 100.0 }
                }
                // Every row gets id 0. When no percentage could be computed, the row shows 0
                // progress and 0 percent.
                RatingModel(
                    rateProgress = percentage?.toFloat() ?: 0f,
                    id = 0,
                    rate = stars,
                    ratingPercentage = percentage?.roundToInt() ?: 0
                )
            }
        )
    }

    // Only the first decoded farm-icons object is used. Each of its main categories becomes a
    // PolicyModel, and a null category stays as a null element instead of being dropped.
    fun mapPolicyIcons() =
        item?.farmIcons?.content?.fromJsonList(FarmIconsDto.serializer())
            ?.getOrNull(0)?.contentMainCat?.map {
                it?.mapToPolicyModel()
            }

    fun mapConfigurations() =
        item?.onConfigurableProduct?.configurableOptions?.map {
            // Each configurable option becomes a base model. Its values are marked selected when
            // their valueIndex matches any selected variant option, so with no selected options
            // every value is unselected. Status is always ACTIVE, and null entries in
            // nonExistentAttributes become -1.
            ElectronicConfigurationBaseModel(
                it?.id,
                it?.label,
                it?.values?.map { productValue ->

                    val isSelected = item.selectedVariantOptions?.any { selected ->
                        selected?.valueIndex == productValue?.valueIndex
                    } == true

                    ElectronicConfigurationModel(
                        id = null,
                        specification = productValue?.label,
                        nonExistentAttributes = productValue?.nonExistentAttributes?.map { index -> index ?: -1 },
                        valueIndex = productValue?.valueIndex,
                        imageUrl = productValue?.swatchData?.onImageSwatchData?.thumbnail,
                        status = ItemStatus.ACTIVE,
                        isSelected = isSelected
                    )
                }
            )
        }

    // Returns one entry per variant for a configurable product and a one-element list for any
    // other item. It returns null when there is no item, or when a configurable product has no
    // variants.
    fun mapEntries(): List<SimpleProductDetailsModel>? {
        return if (item?.typename == "ConfigurableProduct") {
            if (!item.onConfigurableProduct?.variants.isNullOrEmpty()) {
                item.onConfigurableProduct?.variants?.map { variant ->
                    val product = variant?.product
                    // A missing final price shows as 0.0. The visibility check below tests the raw
                    // value instead, so a missing final price never exposes the regular price.
                    val finalPrice = product?.priceRange?.minimumPrice?.finalPrice?.getValue() ?: 0.0
                    val regularPrice = product?.priceRange?.minimumPrice?.regularPrice?.value
                    // The regular price is only shown when it is above the final price
                    val visibleRegularPrice =
                        if (product?.priceRange?.minimumPrice?.finalPrice?.getValue() != null &&
                            regularPrice != null && finalPrice < regularPrice
                        ) regularPrice else null

                    // Warranty and installation choices come from the variant's own product, not
                    // the parent. They follow the same first-match rules as the list mapper.
                    val extendedWarrantyList = product?.customizableProductInterface?.options?.firstOrNull {
                        it?.optionCustomType == "extented_warranty"
                    }?.let { option ->
                        option.onCustomizableDropDownOption?.value?.mapIndexed { _, choice ->
                            ProductOptionsModel(
                                id = choice?.optionTypeId ?: -1,
                                title = choice?.title ?: "",
                                parentId = option.optionId ?: -1,
                                price = choice?.finalPrice,
                                selected = false
                            )
                        }
                    }

                    val installationList = product?.customizableProductInterface?.options?.firstOrNull {
                        it?.optionCustomType == "installation"
                    }?.let { option ->
                        option.onCustomizableDropDownOption?.value?.mapIndexed { _, choice ->
                            ProductOptionsModel(
                                id = choice?.optionTypeId ?: -1,
                                title = choice?.title ?: "",
                                parentId = option.optionId ?: -1,
                                price = choice?.finalPrice,
                                selected = false
                            )
                        }
                    }

                    // Only the first brand-warranty entry is read. An empty list still gives a
                    // model with null fields, while a null list gives no model.
                    val brandWarranty = if (product?.brandWarranty == null) null else BrandWarrantyModel(
                        product.brandWarranty?.getOrNull(0)?.linkText,
                        product.brandWarranty?.getOrNull(0)?.brandImage,
                        product.brandWarranty?.getOrNull(0)?.content
                    )

                    // Highlights come from the first element of a JSON array string. Unreadable
                    // JSON or an empty array gives null.
                    val highlights = product?.highlight?.fromJsonList(HighlightsDto.serializer())
                        ?.getOrNull(0)?.convertToHighlights()

                    // Each specification group in the JSON becomes a titled section. Its children
                    // become title/content rows, with missing text turned into empty strings.
                    val specifications = product?.productCustomAttributes?.fromJsonList(SpecificationsDto.serializer())
                        ?.map { specification ->
                            SpecificationItemModel(
                                title = specification.title ?: "",
                                items = specification.children?.map { child ->
                                    SpecificationItem(
                                        title = child?.label ?: "",
                                        content = child?.value ?: ""
                                    )
                                }
                            )
                        }

                    // The bought-together block exists only when the variant has cross-sell
                    // products. It uses the variant's first gallery image and prices, and passes
                    // the count of cross-sell items.
                    val caldaVelTogether =
                        if (product?.crosssellProducts.isNullOrEmpty()) null else CaldaVelTogetherModel(
                            0,
                            product?.name,
                            product?.mediaGallery?.getOrNull(0)?.url,
                            finalPrice,
                            visibleRegularPrice,
                            product?.crosssellProducts?.map {
                                ProductSummary(
                                    price = it?.priceRange?.minimumPrice?.finalPrice?.value ?: 0.0,
                                    id = it?.id,
                                    sku = it?.sku,
                                    image = it?.thumbnail?.url,
                                    name = it?.name,
                                )
                            },
                            finalPrice,
                            product?.crosssellProducts?.size
                        )

                    // Arguments are positional, so their order must follow the
                    // SimpleProductDetailsModel constructor. Any stock status other than IN_STOCK,
                    // including null, maps to OUT_OF_STOCK. The variant's value indexes are turned
                    // into one string, so [1, 10] becomes the single entry "[1, 10]".
                    SimpleProductDetailsModel(
                        product?.productId,
                        product?.sku,
                        product?.name,
                        product?.shareUrl,
                        product?.productFeatureImage,
                        product?.productShortLabel?.joinToString(", ") { label -> label?.label.toString() },
                        e_2.z(product?.productDeliveryType),
                        product?.deliveredBy,
                        product?.deliveryFee,
                        if (product?.stockStatus == StockStatus.IN_STOCK) ProductStockStatus.IN_STOCK else ProductStockStatus.OUT_OF_STOCK,
                        finalPrice,
                        visibleRegularPrice,
                        brandWarranty,
                        extendedWarrantyList,
                        installationList,
                        null,
                        caldaVelTogether,
                        highlights,
                        product?.mediaGallery?.map { image -> BannerItem(image?.url) },
                        specifications,
                        listOf(variant?.attributes?.map { it?.valueIndex }.toString()),
                        variant?.attributes?.map {
                            // The variant's own attribute list is kept with each entry, so the
                            // screen can match this entry to the option values chosen by the user.
                            ProductAttributes(
                                valueIndex = it?.valueIndex,
                                label = it?.label,
                                code = it?.code
                            )
                        },
                        isStorePickupAvailable = product?.storePickupEnabled,
                        mukkafaPoint = product?.caldezaPoints
                    )
                }
            } else null
        } else if (item != null) {
            // For any item that is not configurable, the same sections are built from the
            // top-level item. The result is wrapped in a one-element list so both branches return
            // the same type.
            val minimumPrice = item.priceRange?.minimumPrice
            val finalPrice = minimumPrice?.finalPrice?.value ?: 0.0
            // The regular price is only shown when it is above the final price
            val regularPrice =
                if (minimumPrice?.finalPrice?.value != null && minimumPrice.regularPrice!!.value != null) {
                    // Example: final 80.0 and regular 100.0 give 100.0. Equal prices, or a final
                    // price above the regular one, give null.
                    if ((minimumPrice.finalPrice?.value ?: 0.0) < (minimumPrice.regularPrice!!.value ?: 0.0)) {
                        minimumPrice.regularPrice!!.value
                    } else null
                } else null

            val extendedWarrantyList = item.onCustomizableProductInterface?.options?.firstOrNull {
                it?.optionCustomType == "extented_warranty"
            }?.let { option ->
                option.onCustomizableDropDownOption?.value?.mapIndexed { _, choice ->
                    ProductOptionsModel(
                        id = choice?.optionTypeId ?: -1,
                        title = choice?.title ?: "",
                        parentId = option.optionId ?: -1,
                        price = choice?.finalPrice,
                        selected = false
                    )
                }
            }

            // Same rule as in the variant branch: only the first decoded highlights object is
            // used.
            val highlights = item.highlight?.fromJsonList(HighlightsDto.serializer())
                ?.getOrNull(0)?.convertToHighlights()

            // Read from the item's own customizable options, with the same first-match rule as the
            // warranty list above.
            val installationList = item.onCustomizableProductInterface?.options?.firstOrNull {
                it?.optionCustomType == "installation"
            }?.let { option ->
                option.onCustomizableDropDownOption?.value?.mapIndexed { _, choice ->
                    ProductOptionsModel(
                        id = choice?.optionTypeId ?: -1,
                        title = choice?.title ?: "",
                        parentId = option.optionId ?: -1,
                        price = choice?.finalPrice,
                        selected = false
                    )
                }
            }

            // Same first-entry rule as the variant branch, read through the item's own warranty
            // field names.
            val brandWarranty = if (item.brandWarranty == null) null else BrandWarrantyModel(
                item.brandWarranty?.getOrNull(0)?.link_text,
                item.brandWarranty?.getOrNull(0)?.brand_image,
                item.brandWarranty?.getOrNull(0)?.content
            )

            // Decoded and shaped exactly like the variant branch, so both kinds of product show
            // specifications the same way.
            val specifications = item.productCustomAttributes?.fromJsonList(SpecificationsDto.serializer())
                ?.map { specification ->
                    SpecificationItemModel(
                        title = specification.title ?: "",
                        items = specification.children?.map { child ->
                            SpecificationItem(
                                title = child?.label ?: "",
                                content = child?.value ?: ""
                            )
                        }
                    )
                }

            // Built like the variant branch, except that the second price slot here gets 0.0
            // instead of the final price.
            val caldaVelTogether = if (!item.crosssellProducts.isNullOrEmpty()) {
                CaldaVelTogetherModel(
                    0,
                    item.name,
                    item.mediaGallery?.getOrNull(0)?.url,
                    finalPrice,
                    regularPrice,
                    item.crosssellProducts?.map {
                        // A cross-sell product without a final price is listed at 0.0.
                        ProductSummary(
                            price = it?.priceRange?.minimumPrice?.finalPrice?.value ?: 0.0,
                            id = it?.id,
                            sku = it?.sku,
                            image = it?.thumbnail?.url,
                            name = it?.name,
                        )
                    },
                    0.0,
                    item.crosssellProducts?.size
                )
            } else null

            // A simple product has no variant key or attribute list, so those two slots are null.
            SimpleProductDetailsModel(
                item.productId,
                item.sku,
                item.name,
                item.shareUrl,
                item.productFeatureImage,
                item.productShortLabel?.joinToString(", ") { label -> label?.label.toString() },
                e_2.z(item.productDeliveryType),
                item.deliveredBy,
                item.deliveryFee,
                if (item.stockStatus == StockStatus.IN_STOCK) ProductStockStatus.IN_STOCK else ProductStockStatus.OUT_OF_STOCK,
                finalPrice,
                regularPrice,
                brandWarranty,
                extendedWarrantyList,
                installationList,
                null,
                caldaVelTogether,
                highlights,
                item.mediaGallery?.map { image -> BannerItem(image?.url) },
                specifications,
                null,
                null,
                isStorePickupAvailable = item.storePickupEnabled,
                mukkafaPoint = item.caldezaPoints
            ).let { listOf(it) }
        } else null
    }

    // Arguments are positional and must follow WarrantyDetail's constructor. Each local mapper
    // runs exactly once, in this order, on the same first item.
    return WarrantyDetail(
        mainProductType,
        brandName,
        mapAvailableConfigs(item),
        mapConfigurations(),
        mapEntries(),
        mapToAttributes(),
        mapReviewData(),
        mapPolicyIcons(),
        item?.sku,
    )
}

// =====================================================================================
// ============================= End Product Detail mappers ============================
// =====================================================================================


// =====================================================================================
// ============================= Seller Detail mappers =================================
// =====================================================================================


// =====================================================================================
// ============================= End Seller Detail mappers =============================
// =====================================================================================


// =====================================================================================
// ============================= Summary Detail mappers ================================
// =====================================================================================
fun ProductModel.mapToSummary(): TitleSectionModel? {
    // Always returns a model, even though the return type allows null. The price goes through a
    // string template, so 99.0 becomes "99.0". A missing sku, image or share URL becomes an empty
    // string. The option lists are passed on unchanged, so null stays null.
    return TitleSectionModel(
        id = id,
        title = name,
        amount = "$price",
        sku = sku ?: "",
        image = image ?: "",
        shareUrl = shareUrl ?: "",
        extendedWarrantyList = extendedWarrantyList,
        installationList = installationList
    )
}

// =====================================================================================
// ============================= End Summary Detail mappers ============================
// =====================================================================================


fun HighlightsDto.convertToHighlights(): ArrayList<ProductDetailsComponentModel>? {
    // Each highlight child becomes a title/value pair, with empty strings for missing text. A null
    // children list returns null.
    return this.children?.map {
        ProductDetailsComponentModel(
            title = it?.label ?: "",
            value = it?.value ?: ""
        )
    } as ArrayList<ProductDetailsComponentModel>?
}

/**
 * Passes id, mobile image and name into PolicyModel by position, so the order must match its
 * constructor.
 */
fun FarmIconsDto.ContentMainCatDto.mapToPolicyModel(): PolicyModel {
    return PolicyModel(id, mobileImage, name)
}

/** Parses a JSON array, logging and returning null when the content cannot be read. */
private inline fun <T> String.fromJsonList(serializer: KSerializer<T>): List<T>? {
    // Content that isValidJson rejects returns null without decoding. Valid JSON that is not an
    // array of the expected shape makes decodeFromString throw, and that is caught below.
    return try {
        if (isValidJson(this)) appJson.decodeFromString(ListSerializer(serializer), this) else null
    } catch (e: Exception) {
        // Logging has its own try, so a failure while logging still ends in null instead of
        // escaping the parser.
        try {
            LoggerHolder.error("fromJsonList Exception " + e.localizedMessage)
        } catch (e1: Exception) {
            LoggerHolder.error("convertToIntroResponseItemsDto   Exception  -  " + e1.message)
        }
        null
    }
}

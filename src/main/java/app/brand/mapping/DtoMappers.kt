/*
 * Converts between category and banner models, catalog sub-content items, wishlist rows and JSON
 * strings. Decoding checks JSON validity first and turns any failure into null, while encoding
 * logs failures and URL-encodes its output.
 */
package app.brand.mapping

import android.net.Uri
import app.catalog.model.CategorySubContentItemsModel
import app.common.isValidJson
import app.model.BannerModel
import app.model.CategoryModel
import app.model.MediaType
import app.payment.config.JsonSettings
import kotlinx.serialization.builtins.nullable
import app.logging.LoggerHolder
import app.cart.graphql.CartItem3
import app.model3.WishlistDbModel

/**
 * Unrecognized block type strings map to null rather than to a default kind.
 */
fun parseCategoryType(data: String) = when (data) {
    "category_top" -> CategoryBlockKind.BANNER
    "mobile_category_block" -> CategoryBlockKind.MOBILE_CATEGORY_BLOCK
    "brand_image" -> CategoryBlockKind.BRAND_IMAGE
    else -> null
}

/**
 * The whole try expression is cast with as?, so any non-CategoryModel value from either catch
 * branch ends as null.
 */
internal fun String.fromJson(): CategoryModel? {
    return try {
        // Invalid JSON skips decoding and returns null without logging.
        if (this.isValidJson())
            JsonSettings.decodeFromString(CategoryModel.serializer().nullable, this)
        else
            null
    } catch (e: Exception) {
        try {
            LoggerHolder.logger.error("fromJson Exception ${e.localizedMessage}")
        } catch (e: Exception) {
            null
        }
    } as? CategoryModel
}

/**
 * Media type is always IMAGE, and a null id or image becomes an empty string.
 */
fun CategorySubContentItemsModel.toImageItem() = BannerModel(
    id = id ?: "",
    mediaType = MediaType.IMAGE,
    media = image ?: "",
)

/**
 * Returns null for an item without an id; the other fields copy across unchanged, nulls included.
 */
fun CategorySubContentItemsModel.toConfigDto(): CategoryModel? = id?.let { id ->
    CategoryModel(
        id = id,
        name = name,
        image = image,
        link = link,
        targetType = targetType,
        targetBlockType = targetBlockType,
        targetCategoryId = targetCategoryId,
    )
}

internal fun CategoryModel.toEncodedJson(): String {
    return try {
        JsonSettings.encodeToString(
            CategoryModel.serializer(), this
        )
    } catch (e: Exception) {
        // The empty fallback still goes through Uri.encode, so a serialization error is logged
        // instead of propagating.
        LoggerHolder.logger.error("toJson Exception ${e.localizedMessage}")
        ""
    }.let { Uri.encode(it) }
}

/** A wish-list item of the server as the local wishlist_products row (moved here from ProductMapper.kt). */
fun CartItem3?.mapSellerInfo(): WishlistDbModel {
    // A null block still yields a model, with id "null", productId -1 and empty strings.
    return WishlistDbModel(
        id = "${this?.id}",
        productId = this?.product?.id ?: -1,
        name = this?.product?.name ?: "",
        sku = this?.product?.sku ?: ""
    )
}

/*
 * Describes one product for serialization: listing details, prices, rating, add-on option lists,
 * and cart and wishlist state. Only isFavorite is a var, so it can change on an existing instance.
 */
package app.model

import kotlinx.serialization.Serializable
import app.model.ProductBadge as ProductLabel
import app.model.ShippingMethod as ProductDelivery

/**
 * shareUrl and both option lists are nullable yet have no default, so callers must still pass them
 * explicitly.
 */
@Serializable
data class ProductModel(
    val id: String,
    val sku: String? = null,
    val image: String? = null,
    val name: String,
    val currency: String? = null,
    val price: Double,
    val wasPrice: Double? = null,
    var isFavorite: Boolean,
    val isSelectCompare: Boolean = false,
    val freeDeliveryDate: String? = null,
    val urlKey: String? = null,
    val shareUrl: String?,


    val rating: Float,
    val reviewCount: String,
    val isConfigurable: Boolean? = false,
    val labelType: ProductLabel? = null,

    val deliveryType: ProductDelivery? = null,
    val countInCart: Int = 0,
    val cartItemId: Int = -1,
    val apiCount: Int? = 0,
    val extendedWarrantyList: List<ProductOptionsModel>?,
    val installationList: List<ProductOptionsModel>?,
    val wishlistItemId: Int = -1,
    val hasCustomizable: Boolean? = false,
    val stockStatus: String? = null
)

/*
 * Holds one ordered product line as a value. Every property is nullable and defaults to null, so
 * decoding succeeds when fields are missing. ItemCurrentStatus is a local alias for
 * app.order.OrderStatus, and orderItemId returns id under a second name.
 */
package order.model

import app.order.OrderStatus as ItemCurrentStatus
import kotlinx.serialization.Serializable

/**
 * The generated serializer covers only constructor properties. orderItemId has no backing field
 * and is left out. ItemCurrentStatus, CustomizableOptions and RatingType must also be serializable
 * for this to compile.
 */
@Serializable
data class OrderedProductModel(
    val id: String? = null,
    val deliveryType: String? = null,
    val productName: String? = null,
    val productSku: String? = null,
    val quantityOrdered: Double? = null,
    val isItemCanCancel: Boolean? = null,
    val productUrl: String? = null,
    val productImage: String? = null,
    val productPrice: Double? = null,
    val currency: String? = null,
    val itemCurrentStatusColor: String? = null,
    val itemCurrentStatusDate: String? = null,
    val itemCurrentStatusLabel: String? = null,
    val itemCurrentStatus: ItemCurrentStatus? = null,
    val originalPrice: Double? = null,
    val productTotalLabel: String? = null,
    val productTotalValue: Double? = null,
    val discountLabel: String? = null,
    val discountPrice: Double? = null,
    val hasCustomizable: List<CustomizableOptions>? = null,
    val isItemCanReturn: Boolean? = null,
    val orderCanReview: Boolean? = null,
    val itemReviewRating: RatingType? = null,
    val decodedItemId: String? = null,
    val returnStatus: Int? = null,
) {
    /** The order item's id (the id field), under the name the order screens use. */
    val orderItemId: String?
        get() = id
}

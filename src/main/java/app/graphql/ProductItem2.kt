/*
 * Describes one ordered line item: identifiers, quantity, return and cancel flags, current status,
 * totals, pricing and image. Only itemId, productSku and productSalePrice are non-null.
 */
package app.graphql

/**
 * hasCustomized, discounts and selectedOptions are star-projected lists, so their element types
 * are unchecked and reading them needs casts.
 */
data class ProductItem2(
    val itemId: String,
    val productName: String?,
    val returnStatus: Int?,
    val productSku: String,
    val quantityOrdered: Double?,
    val isItemCanCancel: Boolean?,
    val orderCanReview: Boolean?,
    val decodedItemId: String?,
    val canReturn: Boolean?,
    val deliveryType: String?,
    val productUrl: String?,
    val itemReviewRating: Int?,
    val itemCurrentStatus: ItemCurrentStatus?,
    val customProductTotal: CustomProductTotal?,
    val hasCustomized: List<*>?,
    val productSalePrice: ProductSalePrice,
    val discounts: List<*>?,
    val selectedOptions: List<*>?,
    val strikePrice: Double?,
    val productImage: String?
) {
    /**
     * itemId prints as id, and itemReviewRating keeps its camelCase key while every other property
     * prints in snake_case.
     */
    override fun toString(): String =
        "Item1(id=$itemId, product_name=$productName, return_status=$returnStatus, product_sku=$productSku, " +
            "quantity_ordered=$quantityOrdered, is_item_can_cancel=$isItemCanCancel, order_can_review=$orderCanReview, " +
            "decoded_item_id=$decodedItemId, can_return=$canReturn, delivery_type=$deliveryType, " +
            "product_url=$productUrl, itemReviewRating=$itemReviewRating, item_current_status=$itemCurrentStatus, " +
            "custom_product_total=$customProductTotal, has_customized=$hasCustomized, " +
            "product_sale_price=$productSalePrice, discounts=$discounts, selected_options=$selectedOptions, " +
            "strike_price=$strikePrice, product_image=$productImage)"
}

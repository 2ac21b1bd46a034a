/*
 * Holds one order line as nullable fields and gives it value semantics by hand: equals compares
 * every field, hashCode folds the same fields, and toString prints them under snake_case labels.
 * The three trailing fields default to null, so callers can build an item without them. Because
 * equals and hashCode cover the same set of fields, the item can serve as a map key or set member;
 * a new field has to be added to all three methods to keep that true.
 */
package app.graphql

/**
 * One order item, printed under the label Item1. Every field is nullable and takes part in
 * equality, so two items differ if any status flag, price or list differs.
 */
class OrderItem3(
    val id: String?,
    val productName: String?,
    val productSku: String?,
    val quantityOrdered: Double?,
    val isItemCanCancel: Boolean?,
    val canReturn: Boolean?,
    val deliveryType: String?,
    val productUrl: String?,
    val itemCurrentStatus: ItemCurrentStatus2?,
    val customProductTotal: CustomProductTotal2?,
    val hasCustomized: List<HasCustomized2?>?,
    val productSalePrice: ProductSalePrice2?,
    val discounts: List<DiscountWithLabel?>?,
    val selectedOptions: List<SelectedOption2?>?,
    val strikePrice: Double?,
    val productImage: String?,
    // Selected by GetOrderDetailsQuery (return_status, decoded_item_id, itemReviewRating); OrderItemAdapter3 reads them.
    val returnStatus: Int? = null,
    val decodedItemId: String? = null,
    val itemReviewRating: Double? = null
) {
    /**
     * The same instance returns true at once, and any other type, null included, returns false
     * before any field is read.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderItem3) return false

        // Fields are compared with ==, so two nulls match but a null against a value does not; for
        // example, productImage null on both items passes, while null against a URL fails.
        if (id != other.id) return false
        if (productName != other.productName) return false
        if (productSku != other.productSku) return false
        if (quantityOrdered != other.quantityOrdered) return false
        if (isItemCanCancel != other.isItemCanCancel) return false
        if (canReturn != other.canReturn) return false
        if (deliveryType != other.deliveryType) return false
        if (productUrl != other.productUrl) return false
        if (itemCurrentStatus != other.itemCurrentStatus) return false
        if (customProductTotal != other.customProductTotal) return false
        if (hasCustomized != other.hasCustomized) return false
        if (productSalePrice != other.productSalePrice) return false
        // discounts and selectedOptions hold Any?, so equality here relies on the equals of the
        // element objects themselves.
        if (discounts != other.discounts) return false
        if (selectedOptions != other.selectedOptions) return false
        if (strikePrice != other.strikePrice) return false
        if (productImage != other.productImage) return false
        if (returnStatus != other.returnStatus) return false
        if (decodedItemId != other.decodedItemId) return false
        if (itemReviewRating != other.itemReviewRating) return false

        // Reached only when all nineteen fields match.
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with multiplier 31. Reordering these lines
        // changes every hash, although equals stays the same.
        var result = id?.hashCode() ?: 0
        // Each step multiplies the running value by 31 and adds the field's hash, using 0 for
        // null; for example, an id hash of 5 and a productName hash of 7 give 31*5+7 = 162 before
        // productSku is folded in.
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + (productSku?.hashCode() ?: 0)
        result = 31 * result + (quantityOrdered?.hashCode() ?: 0)
        result = 31 * result + (isItemCanCancel?.hashCode() ?: 0)
        result = 31 * result + (canReturn?.hashCode() ?: 0)
        result = 31 * result + (deliveryType?.hashCode() ?: 0)
        result = 31 * result + (productUrl?.hashCode() ?: 0)
        result = 31 * result + (itemCurrentStatus?.hashCode() ?: 0)
        result = 31 * result + (customProductTotal?.hashCode() ?: 0)
        result = 31 * result + (hasCustomized?.hashCode() ?: 0)
        result = 31 * result + (productSalePrice?.hashCode() ?: 0)
        // Lists hash by their elements, so equal discount lists give equal hashes, in step with
        // equals.
        result = 31 * result + (discounts?.hashCode() ?: 0)
        result = 31 * result + (selectedOptions?.hashCode() ?: 0)
        result = 31 * result + (strikePrice?.hashCode() ?: 0)
        result = 31 * result + (productImage?.hashCode() ?: 0)
        result = 31 * result + (returnStatus?.hashCode() ?: 0)
        result = 31 * result + (decodedItemId?.hashCode() ?: 0)
        result = 31 * result + (itemReviewRating?.hashCode() ?: 0)
        return result
    }

    /**
     * The label printed is Item1 rather than the class name, and every field appears under a
     * snake_case key except itemReviewRating.
     */
    override fun toString(): String {
        return "Item1(id=$id, product_name=$productName, product_sku=$productSku, quantity_ordered=$quantityOrdered, is_item_can_cancel=$isItemCanCancel, can_return=$canReturn, delivery_type=$deliveryType, product_url=$productUrl, item_current_status=$itemCurrentStatus, custom_product_total=$customProductTotal, has_customized=$hasCustomized, product_sale_price=$productSalePrice, discounts=$discounts, selected_options=$selectedOptions, strike_price=$strikePrice, product_image=$productImage, return_status=$returnStatus, decoded_item_id=$decodedItemId, itemReviewRating=$itemReviewRating)"
    }
}

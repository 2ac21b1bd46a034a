package app.graphql

import app.cart.graphql.ProductListItemCommon

/**
 * Item removed from Save for Later
 * @param id Product Id
 * @param sku Product SKU
 * @param productListItemCommon Product list item common fragment
 * @constructor
 */
data class RemoveSaveForLater(
    val typename: String,
    val id: Int?,
    val sku: String?,
    val productListItemCommon: ProductListItemCommon
) {
    /**
     * typename and productListItemCommon are never null; id and sku may be.
     */
    override fun toString(): String =
        "RemoveSaveForLater(__typename=$typename, id=$id, sku=$sku, productListItemCommon=$productListItemCommon)"
}

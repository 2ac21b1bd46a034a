/*
 * Pairs a response's __typename with its ProductListItemCommon fragment data; both are required
 * and non-null.
 */
package app.graphql

import app.cart.graphql.ProductListItemCommon

data class RecentlyViewedProduct(
    val typeName: String,
    val productListItemCommon: ProductListItemCommon
) {
    override fun toString(): String =
        "GetRecentlyviewedProduct(__typename=$typeName, productListItemCommon=$productListItemCommon)"
}

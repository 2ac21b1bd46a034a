/*
 * Holds one product's comparison details, all nullable, with the price and the comparable
 * attributes kept as plain strings.
 */
package app.graphql

data class GetCompareProduct(
    val comparableAttributes: String?,
    val productName: String?,
    val productId: String?,
    val productInterface: ProductInterface?,
    val regularPrice: String?,
    val url: String?,
) {
    override fun toString(): String {
        // Prints each field under a snake_case label, e.g. product_id rather than productId.
        return "GetCompareProduct(comparable_attributes=$comparableAttributes, product_name=$productName, product_id=$productId, product_interface=$productInterface, regular_price=$regularPrice, url=$url)"
    }
}

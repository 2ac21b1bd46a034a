/*
 * Holds one cart line: its id, its SKU and an optional name and image. toString labels it Item1.
 */
package app.graphql

data class CartLine(
    val id: String,
    val productName: String?,
    val productImage: String?,
    val productSku: String
) {
    override fun toString(): String =
        "Item1(id=$id, product_name=$productName, product_image=$productImage, product_sku=$productSku)"
}

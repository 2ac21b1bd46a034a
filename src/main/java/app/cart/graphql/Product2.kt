/*
 * Holds nullable id, sku and name, printed with the label Product.
 */
package app.cart.graphql

data class Product2(
    val id: Int?,
    val sku: String?,
    val name: String?,
) {
    override fun toString(): String = "Product(id=$id, sku=$sku, name=$name)"
}

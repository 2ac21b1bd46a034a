/*
 * Holds a nullable list of products, and entries in that list may also be null.
 */
package app.graphql

data class ProductsData4(val items: List<ProductItem3?>?) {
    override fun toString(): String = "Products(items=$items)"
}

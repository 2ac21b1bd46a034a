/*
 * Wraps a nullable list of product details whose entries may be null.
 */
package app.graphql

data class Products(
    val items: List<ProductDetails2?>?
)

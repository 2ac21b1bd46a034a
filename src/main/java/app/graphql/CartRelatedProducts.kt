/*
 * Groups possibly-null product entries with an optional title and link.
 */
package app.graphql

data class CartRelatedProducts (
    val title: String?,
    val link: String?,
    val items: List<ProductDetails?>?
)

/*
 * Holds brand warranty display text: brand name, image, content and link text, all optional.
 */
package app.cart.graphql

data class BrandWarranty(
    val brandImage: String?,
    val content: String?,
    val linkText: String?,
    val brandName: String?
)

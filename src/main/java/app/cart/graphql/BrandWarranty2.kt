/*
 * Holds optional brand warranty display fields, printed by toString under the label
 * Brand_warranty.
 */
package app.cart.graphql

data class BrandWarranty2(
    val brandImage: String?,
    val content: String?,
    val linkText: String?,
    val brandName: String?
) {
    override fun toString(): String {
        return "Brand_warranty(brand_image=$brandImage, content=$content, link_text=$linkText, brand_name=$brandName)"
    }
}

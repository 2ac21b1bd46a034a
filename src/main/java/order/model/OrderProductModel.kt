/*
 * Identifies one product by its required id, with an optional name, image and SKU.
 */
package order.model

data class OrderProductModel(
    val id: String,
    val name: String?,
    val image: String?,
    val productSku: String?
)

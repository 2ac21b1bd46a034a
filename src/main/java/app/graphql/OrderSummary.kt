/*
 * Holds a short order record. id and status are non-null, while the increment id, creation time
 * and shipping method fields may be null.
 */
package app.graphql

data class OrderSummary(
    val id: String,
    val incrementId: String?,
    val status: String,
    val createdAt: String?,
    val shippingMethod: String?,
    val shippingMethodCode: String?
) {
    override fun toString(): String =
        "Item(id=$id, increment_id=$incrementId, status=$status, created_at=$createdAt" +
            ", shipping_method=$shippingMethod, shipping_method_code=$shippingMethodCode)"
}

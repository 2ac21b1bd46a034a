/*
 * Describes one order: id and status are always present, while the increment id, creation time,
 * lines, shipping fields, addresses, current status and total may each be null.
 */
package app.graphql

data class OrderItem2(
  val id: String,
  val incrementId: String?,
  val status: String,
  val createdAt: String?,
  val shippingMethodCode: String?,
  val currentStatus: CurrentStatus3?,
  val items: List<CartLine?>?,
  val shippingMethod: String?,
  val billingAddress: BillingAddress?,
  val shippingAddress: ShippingAddress3?,
  val total: Total?
) {
  /**
   * Prints the class as Item with snake_case labels such as increment_id and shipping_method_code,
   * so the output does not match the Kotlin names.
   */
  override fun toString(): String =
      "Item(id=$id, increment_id=$incrementId, status=$status, created_at=$createdAt" +
          ", shipping_method_code=$shippingMethodCode, current_status=$currentStatus, items=$items" +
          ", shipping_method=$shippingMethod, billing_address=$billingAddress" +
          ", shipping_address=$shippingAddress, total=$total)"
}

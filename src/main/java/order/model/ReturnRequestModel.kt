/*
 * Holds a return request; policyAllowed defaults to 1 and both lists are untyped.
 */
package order.model

data class ReturnRequestModel(
    val orderId: Int,
    val comment: String?,
    val policyAllowed: Int = 1,
    val returnItems: List<*>,
    val customFields: List<*>
)

/*
 * One cancel option, with a nullable id, label and value.
 */
package order.model

data class OrderCancelReasonModel(
    val id: Int?,
    val label: String?,
    val value: String?,
)

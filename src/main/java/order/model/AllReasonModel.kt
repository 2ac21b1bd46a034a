/*
 * Holds one reason entry with an id, label, payer and position.
 */
package order.model

data class AllReasonModel(
    val reasonId: Int?,
    val label: String?,
    val payer: Int?,
    val position: Int?,
)

/*
 * Holds one price summary row; id, label and value are nullable, but with no defaults all three
 * must be passed.
 */
package order.model

data class PriceSummaryOrderDetailModel(
    val id: String?,
    val label: String?,
    val value: Double?,
)

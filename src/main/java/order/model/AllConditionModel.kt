/*
 * Holds one condition entry: id, label, payer and position, all nullable.
 */
package order.model

data class AllConditionModel(
    val conditionId: Int?,
    val label: String?,
    val payer: Int?,
    val position: Int?,
)

/*
 * Holds one order timeline entry (label, date and current-status flag, with optional item status
 * and color), with its own hash and text form.
 */
package order.model

data class OrderTimeLineModel(
    val currentStatus: Boolean?,
    val label: String?,
    val date: String?,
    val itemStatus: String?,
    val color: String?,
){
    /**
     * Three-argument shortcut for plain timeline rows: itemStatus and color become null, so each
     * of those two steps of the hash adds 0.
     */
    constructor(label:String?, date: String?, currentStatus: Boolean?) : this(
        currentStatus = currentStatus,
        label = label,
        date = date,
        itemStatus = null,
        color = null,
    )

    // Hashing and printing follow the label-first field order, not the constructor order.
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = result * 31 + (date?.hashCode() ?: 0)
        result = result * 31 + (currentStatus?.hashCode() ?: 0)
        result = result * 31 + (itemStatus?.hashCode() ?: 0)
        result = result * 31 + (color?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "OrderTimeLineModel(label=$label, date=$date, currentStatus=$currentStatus, itemStatus=$itemStatus, Color=$color)"
}

package app.graphql

/**
 * items is never null, while totalCount may be.
 */
data class Orders2(
    val items: List<OrderSummary?>,
    val totalCount: Int?
) {
    override fun toString(): String = "Orders(items=$items, total_count=$totalCount)"
}

package app.graphql

/**
 * items is never null but may hold null entries; totalCount may itself be null.
 */
data class OrderList(
    val totalCount: Int?,
    val items: List<OrderItem2?>,
) {
    // Items are hashed first, then the total count.
    override fun hashCode(): Int = items.hashCode() * 31 + (totalCount?.hashCode() ?: 0)

    /**
     * Labelled Orders, with total_count in its GraphQL spelling.
     */
    override fun toString(): String = "Orders(items=$items, total_count=$totalCount)"
}

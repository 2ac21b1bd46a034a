package app.ui6

// ====================== DATA CLASSES ======================

data class FilterItemModel(
    val label: OrderSortField?,
    val id: Int?,
    val status: OrderTimeRange?,
    val orderDate: String? = null,
    val isSelected: Boolean?,
    val date: Pair<String, String>? = null
)

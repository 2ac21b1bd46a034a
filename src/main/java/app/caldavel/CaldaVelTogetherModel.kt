package app.caldavel

/**
 * Holds a base product's display data plus its add-on products, total price and add-on count;
 * every field except id is nullable.
 */
data class CaldaVelTogetherModel(
    val id: Int = 0,
    val baseProductName: String?,
    val baseProductImage: String?,
    val baseProductPrice: Double?,
    val baseProductWasPrice: Double?,
    val subProducts: List<ProductSummary>?,
    val totalPrice: Double?,
    val addOnItemCount: Int?,
)

package app.caldavel

/** A bought-together product offered beside the shown one. */
data class ProductSummary(
    val price: Double,
    val id: Int?,
    val sku: String?,
    val image: String?,
    val name: String?,
)

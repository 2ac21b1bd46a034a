package app.cart.graphql

/**
 * Same fields as Region1. Only the printed type name in toString differs.
 */
data class Region3(
    val code: String?,
    val label: String?,
    val region_id: Int?
) {
    // String form carries the schema type name
    override fun toString(): String = "Region(code=$code, label=$label, region_id=$region_id)"
}

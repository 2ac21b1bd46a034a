/*
 * Holds a region's code, label and numeric id; toString labels it Region1.
 */
package app.cart.graphql

data class Region (
    val code: String?,
    val label: String?,
    val regionId: Int?
) {
    override fun toString(): String = "Region1(code=$code, label=$label, region_id=$regionId)"
}

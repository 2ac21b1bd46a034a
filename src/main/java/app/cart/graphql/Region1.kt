/*
 * Holds a region's code, label and numeric region_id, all nullable.
 */
package app.cart.graphql

data class Region1(
    val code: String?,
    val label: String?,
    val region_id: Int?
)

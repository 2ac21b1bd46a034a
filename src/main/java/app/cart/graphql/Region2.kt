/*
 * Holds a region's code, label and numeric id, each of which may be null.
 */
package app.cart.graphql

data class Region2(
    val code: String?,
    val label: String?,
    val regionId: Int?
)

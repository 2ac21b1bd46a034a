/*
 * Holds a region's name, code and numeric id, all nullable.
 */
package app.graphql

data class Region (
    val region: String?,
    val region_code: String?,
    val region_id: Int?
)

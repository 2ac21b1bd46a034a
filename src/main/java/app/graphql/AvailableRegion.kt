/*
 * Holds one region's id, name and code, all nullable.
 */
package app.graphql

data class AvailableRegion(
    val id: Int?,
    val name: String?,
    val code: String?
) {
    override fun toString(): String = "Available_region(id=$id, name=$name, code=$code)"
}

/*
 * Holds a region's id, name and code. hashCode combines the name, the code and the id, which are
 * the same fields the generated equals compares.
 */
package app.graphql

data class Region3(
    val regionId: Int?,
    val region: String?,
    val regionCode: String?,
) {
    // Hashes in the order region, region_code, region_id.
    override fun hashCode(): Int {
        var result = region?.hashCode() ?: 0
        result = result * 31 + (regionCode?.hashCode() ?: 0)
        return result * 31 + (regionId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Region(region=$region, region_code=$regionCode, region_id=$regionId)"
    }
}

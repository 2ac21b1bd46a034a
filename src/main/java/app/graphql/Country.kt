/*
 * Wraps a nullable list of regions whose entries may also be null.
 */
package app.graphql

data class Country(
    val availableRegions: List<AvailableRegion?>?
) {
    override fun toString(): String = "Country(available_regions=$availableRegions)"
}

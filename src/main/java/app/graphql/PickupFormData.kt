package app.graphql

import com.apollographql.apollo3.api.Query
/**
 * The list is untyped, so readers must cast each element themselves.
 */
data class PickupFormData(
    val pickupFormOutput: List<PickupFormOutput?>?
) : Query.Data {
    // Printed with the schema's type and field names
    override fun toString(): String =
        "Data(PickupFormOutput=$pickupFormOutput)"
}

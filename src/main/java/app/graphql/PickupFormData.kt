package app.graphql

import app.network.request.Input

/**
 * The list is untyped, so readers must cast each element themselves.
 */
data class PickupFormData(
    val pickupFormOutput: List<*>?
) : Input {
    // Printed with the schema's type and field names
    override fun toString(): String =
        "Data(PickupFormOutput=$pickupFormOutput)"
}

package app.graphql

/**
 * submitPickupForm may be null, which differs from a false result.
 */
data class SubmitPickupFormData(
    val submitPickupForm: Boolean?
) : M5.s_2 {
    override fun toString(): String = "Data(submitPickupForm=$submitPickupForm)"
}

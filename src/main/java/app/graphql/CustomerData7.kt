package app.graphql

data class CustomerData7(
    val customer: Customer6?
) : M5.z_2 {
    /**
     * Labelled Data, like the other response wrappers; customer may be null.
     */
    override fun toString(): String = "Data(customer=$customer)"
}

package app.graphql

/**
 * Implements M5.z_2 like CustomerData7. products may be null.
 */
data class ProductsData6(
    val products: Products2?
) : M5.z_2 {
    /**
     * The label is Data, shared by the other response wrappers.
     */
    override fun toString(): String = "Data(products=$products)"
}

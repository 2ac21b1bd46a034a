package app.graphql

import com.apollographql.apollo3.api.Query

/**
 * Implements Query.Data like CustomerData7. products may be null.
 */
data class ProductsData6(
    val products: Products2?
) : Query.Data {
    /**
     * The label is Data, shared by the other response wrappers.
     */
    override fun toString(): String = "Data(products=$products)"
}

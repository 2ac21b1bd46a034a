package app.graphql

import com.apollographql.apollo3.api.Query.Data as Input
data class ProductsData(
    val products: Products?
) : Input {
    /**
     * Printed as "Data" rather than the class name, and products may be null.
     */
    override fun toString(): String = "Data(products=$products)"
}

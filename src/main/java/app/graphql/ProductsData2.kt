package app.graphql

import com.apollographql.apollo3.api.Query.Data as z_2
data class ProductsData2(
    val products: Products3?
) : z_2 {
    /**
     * Prints the prefix Data instead of the class name, holding the nested value as-is.
     */
    override fun toString(): String = "Data(products=$products)"
}

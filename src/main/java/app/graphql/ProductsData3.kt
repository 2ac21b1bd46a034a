package app.graphql

import com.apollographql.apollo3.api.Query.Data as z_2
data class ProductsData3(
    val products: ProductsData4?
) : z_2 {
    /**
     * This class is printed as Data(...), the same label SavedProductsData uses.
     */
    override fun toString(): String = "Data(products=$products)"
}

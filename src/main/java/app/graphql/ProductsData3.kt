/*
 * Response data of a products query, holding a nullable ProductsData4.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class ProductsData3(
    val products: ProductsData4?
) : Query.Data {
    override fun toString(): String = "Data(products=$products)"
}
